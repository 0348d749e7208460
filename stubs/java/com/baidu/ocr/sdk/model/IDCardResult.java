// Stand-in for Baidu OCR (not served by any registry): only the members this app calls. The
// setters are for tests building a result for OCR.setTestIDCardResult.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name, gender, ethnic, idNumber, birthday, address;
    private Word signDate, expiryDate, issueAuthority;

    public Word getName() { return name; }
    public Word getGender() { return gender; }
    public Word getEthnic() { return ethnic; }
    public Word getIdNumber() { return idNumber; }
    public Word getBirthday() { return birthday; }
    public Word getAddress() { return address; }
    public Word getSignDate() { return signDate; }
    public Word getExpiryDate() { return expiryDate; }
    public Word getIssueAuthority() { return issueAuthority; }

    public void setName(Word name) { this.name = name; }
    public void setGender(Word gender) { this.gender = gender; }
    public void setEthnic(Word ethnic) { this.ethnic = ethnic; }
    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }
    public void setBirthday(Word birthday) { this.birthday = birthday; }
    public void setAddress(Word address) { this.address = address; }
    public void setSignDate(Word signDate) { this.signDate = signDate; }
    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
    public void setIssueAuthority(Word issueAuthority) { this.issueAuthority = issueAuthority; }
}
