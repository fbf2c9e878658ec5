/*
 * Holds the seven terminal domains plus Enable and Product flags. DomainSwitch fills it from
 * downloaded JSON through Gson or from TermanalDomain defaults, and uses equals to decide whether
 * a reload replaces the stored instance.
 */
package com.belnero.terminal.fc.domainswitch;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public class TerminalDomainModel {
  /**
   * Field names double as JSON keys under Gson's default naming, so renaming any of them changes
   * the expected file format. A key absent from the JSON leaves its field null or false, and a
   * false or missing Enable makes DomainSwitch ignore the whole file.
   */
  private boolean Enable;
  private boolean Product;
  private String MachineApi;
  private String MachApi2;
  private String HttpPay;
  private String HttpsPay;
  private String OpenApi;
  private String BelneroApi;
  private String CoffeeApi;

  public boolean isEnable() {
    return Enable;
  }

  public void setEnable(boolean enable) {
    Enable = enable;
  }

  public boolean isProduct() {
    return Product;
  }

  public void setProduct(boolean product) {
    Product = product;
  }

  public String getMachineApi() {
    return MachineApi;
  }

  public void setMachineApi(String machineApi) {
    MachineApi = machineApi;
  }

  public String getMachApi2() {
    return MachApi2;
  }

  public void setMachApi2(String machApi2) {
    MachApi2 = machApi2;
  }

  public String getHttpPay() {
    return HttpPay;
  }

  public void setHttpPay(String httpPay) {
    HttpPay = httpPay;
  }

  public String getHttpsPay() {
    return HttpsPay;
  }

  public void setHttpsPay(String httpsPay) {
    HttpsPay = httpsPay;
  }

  public String getOpenApi() {
    return OpenApi;
  }

  public void setOpenApi(String openApi) {
    OpenApi = openApi;
  }

  public String getBelneroApi() {
    return BelneroApi;
  }

  public void setBelneroApi(String belneroApi) {
    BelneroApi = belneroApi;
  }

  public String getCoffeeApi() {
    return CoffeeApi;
  }

  public void setCoffeeApi(String coffeeApi) {
    CoffeeApi = coffeeApi;
  }

  /**
   * Compares both flags and all seven domains, so a change to any single domain in the file makes
   * DomainSwitch store the new model; null domains on both sides count as equal through
   * TextUtils.equals.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj instanceof TerminalDomainModel){
      TerminalDomainModel model = (TerminalDomainModel)obj;
      if (String.valueOf(model.isProduct()).equals(String.valueOf(this.isProduct()))
          && String.valueOf(model.isEnable()).equals(String.valueOf(this.isEnable()))
          && TextUtils.equals(model.getMachineApi(), this.getMachineApi())
          && TextUtils.equals(model.getMachApi2(), this.getMachApi2())
          && TextUtils.equals(model.getHttpPay(), this.getHttpPay())
          && TextUtils.equals(model.getHttpsPay(), this.getHttpsPay())
          && TextUtils.equals(model.getBelneroApi(), this.getBelneroApi())
          && TextUtils.equals(model.getOpenApi(), this.getOpenApi())
          && TextUtils.equals(model.getCoffeeApi(), this.getCoffeeApi())){
        return true;
      }
    }
    return false;
  }
}
