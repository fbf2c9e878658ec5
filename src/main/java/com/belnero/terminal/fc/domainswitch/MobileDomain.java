/*
 * Supplies the built-in mobile app domains, picking the product or test host from the flag.
 */
package com.belnero.terminal.fc.domainswitch;

public class MobileDomain {

  public static String getDefaultFanheApi(boolean isProduct){
    return isProduct?"https://app-api.vendor.example" : "http://app-api.vendor-test.example";
  }

  public static String getDefaultYunguanApi(boolean isProduct){
    return isProduct?"https://mapi.vendor.example":"http://mapi.vendor-test.example";
  }

}
