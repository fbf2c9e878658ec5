/*
 * Holds the two mobile app domains plus Enable and Product flags, filled by Gson from the
 * downloaded JSON or by the default fallback.
 */
package com.belnero.terminal.fc.domainswitch;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public class MobileDomainModel {
  /**
   * Gson's default naming maps JSON keys to these field names exactly, so the file must use the
   * capitalized keys as written here.
   */
  private boolean Enable;
  private boolean Product;
  private String FanheApp;
  private String YunGuanApp;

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

  public String getFanheApp() {
    return FanheApp;
  }

  public void setFanheApp(String fanheApp) {
    FanheApp = fanheApp;
  }

  public String getYunGuanApp() {
    return YunGuanApp;
  }

  public void setYunGuanApp(String yunGuanApp) {
    YunGuanApp = yunGuanApp;
  }

  /**
   * Equal when both flags and both domains match; TextUtils.equals counts two null domains as
   * equal, and an argument of any other type gives false.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj instanceof MobileDomainModel){
      MobileDomainModel model = (MobileDomainModel)obj;
      if (String.valueOf(model.isProduct()).equals(String.valueOf(this.isProduct()))
          &&String.valueOf(model.isEnable()).equals(String.valueOf(this.isEnable()))
          &&TextUtils.equals(model.getFanheApp(), this.getFanheApp())
          &&TextUtils.equals(model.getYunGuanApp(), this.getYunGuanApp())){
        return true;
      }
    }
    return false;
  }
}
