/*
 * Supplies the built-in terminal domains used by the default fallback; each getter returns the
 * product host when the flag is true and the test host otherwise.
 */
package com.belnero.terminal.fc.domainswitch;

public class TermanalDomain {

  public static String getDefaultMachineApi(boolean isProduct) {
    return isProduct ? "http://machineapi.vendor.example" : "http://machineapi.vendor-test.example";
  }

  public static String getDefaultMachApi2(boolean isProduct) {
    return isProduct ? "http://machapi2.vendor.example" : "http://machapi2.vendor-test.example";
  }

  /**
   * For each flag value, the plain-HTTP and HTTPS pay getters return the same host with a
   * different scheme.
   */
  public static String getDefaultHttpPay(boolean isProduct) {
    return isProduct ? "http://pay.vendor.example" : "http://cspay.vendor.example";
  }

  public static String getDefaultHttpsPay(boolean isProduct) {
    return isProduct ? "https://pay.vendor.example" : "https://cspay.vendor.example";
  }

  public static String getDefaultOpenApi(boolean isProduct) {
    return isProduct ? "https://openapi.vendor.example" : "https://openapi.vendor-test.example";
  }

  public static String getDefaultBelneroApi(boolean isProduct) {
    return isProduct ? "http://coreapi.vendor.example" : "http://coreapi.vendor-test.example";
  }

  /**
   * Uses HTTPS for the product host and plain HTTP for the test host.
   */
  public static String getDefaultCoffeeApi(boolean isProduct){
    return isProduct? "https://coffeeapi.vendor.example" : "http://coffeeapi.vendor-test.example";
  }
}
