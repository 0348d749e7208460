// Stand-in for the lljjcoder city picker (not served by any registry): only the members this app
// calls. The picker here is a list dialog, so the wheel look (colours, line, rows, cycling) is
// accepted and not used.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    private final String title;
    private final List<CustomCityData> cityData;
    private final WheelType wheelType;

    private CustomConfig(Builder builder) {
        title = builder.title;
        cityData = builder.cityData;
        wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title = "";
        private List<CustomCityData> cityData = new ArrayList<>();
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityData) {
            this.cityData = cityData;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        /**
         * Each setter from here down to districtCyclic ignores its argument and returns the
         * builder. The real library's builder keeps these values and uses them to style its wheel
         * popup: title bar colours, button colours, divider line height, visible rows and cycling
         * per level.
         */
        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
