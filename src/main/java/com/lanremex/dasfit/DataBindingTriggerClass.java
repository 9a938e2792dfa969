/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanremex.dasfit;

public class DataBindingTriggerClass {
}
