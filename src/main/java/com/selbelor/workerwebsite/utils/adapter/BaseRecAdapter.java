/*
 * Declares an empty class with no fields, methods or superclass of its own.
 */
package com.selbelor.workerwebsite.utils.adapter;

public class BaseRecAdapter {
}
