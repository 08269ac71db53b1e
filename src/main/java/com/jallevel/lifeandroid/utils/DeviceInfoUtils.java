/*
 * Declares one static method, getDeviceId, which takes no arguments and returns nothing.
 */
package com.jallevel.lifeandroid.utils;

public class DeviceInfoUtils {
    public static void getDeviceId() {
    }
}
