/*
 * Resolves service host strings from the domain models held by the DomainSwitch singleton, falling
 * back to built-in defaults. The terminal hosts require a TerminalDomainModel and throw
 * NullPointerException when none is set; a null or empty entry falls back to TermanalDomain's
 * default for the environment chosen by isProduct(). The two mobile hosts instead tolerate a
 * missing MobileDomainModel, using MobileDomain defaults both when the model is null and when its
 * entry is empty.
 */
package com.belnero.terminal.fc.domainswitch;

import android.text.TextUtils;

public class DomainHost {

    /**
     * Get MachineApi Host.
     *
     * @return String
     */
    public static String getMachineApiHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            // A missing terminal model is a hard failure for every terminal host, unlike the
            // mobile hosts below, which fall back to defaults.
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        String host = tdm.getMachineApi();
        // TextUtils.isEmpty treats both null and "" as unset, so either one selects the default.
        if (TextUtils.isEmpty(host)) {
            // isProduct() picks between the production and non-production default for the same
            // host.
            host = TermanalDomain.getDefaultMachineApi(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * Get OpenApi Host.
     *
     * @return String
     */
    public static String getOpenApiHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        // Same pattern as getMachineApiHost: the model entry wins when non-empty, otherwise the
        // environment default.
        String host = tdm.getOpenApi();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultOpenApi(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * Get BelneroApi Host.
     *
     * @return String
     */
    public static String getBelneroApiHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        String host = tdm.getBelneroApi();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultBelneroApi(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * Get MachApi2 Host.
     *
     * @return String
     */
    public static String getMachApi2Host() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        // Falls back like the other terminal hosts; the result is never empty unless the default
        // itself is.
        String host = tdm.getMachApi2();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultMachApi2(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * Get CoffeeApi Host.
     *
     * @return String
     */
    public static String getCoffeeApiHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        String host = tdm.getCoffeeApi();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultCoffeeApi(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * 获得HTTPS_PAY_HOST
     *
     * @return String
     */
    public static String getHttpsPayHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        // The HTTPS and HTTP pay hosts are separate model entries with separate defaults.
        String host = tdm.getHttpsPay();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultHttpsPay(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * 获得HTTP_PAY_HOST
     *
     * @return String
     */
    public static String getHttpPayHost() {
        TerminalDomainModel tdm = DomainSwitch.getInstance().getTerminalDomainModel();
        if (tdm == null) {
            throw new NullPointerException("TerminalDomainModel can not be NULL");
        }
        String host = tdm.getHttpPay();
        if (TextUtils.isEmpty(host)) {
            host = TermanalDomain.getDefaultHttpPay(DomainSwitch.getInstance().isProduct());
        }
        return host;
    }

    /**
     * 获得Fanhe Host
     *
     * @return String
     */
    public static String getFanheHost() {
        MobileDomainModel mdm = DomainSwitch.getInstance().getMobileDomainModel();
        String host;
        // With no mobile model loaded, the default is returned instead of throwing.
        if (mdm == null) {
            host = MobileDomain.getDefaultFanheApi(DomainSwitch.getInstance().isProduct());
        } else {
            host = mdm.getFanheApp();
            // A model that is present but has no fanhe entry also gets the default, so both paths
            // give the same value.
            if (TextUtils.isEmpty(host)) {
                host = MobileDomain.getDefaultFanheApi(DomainSwitch.getInstance().isProduct());
            }
        }
        return host;
    }

    /**
     * 获得Yunguan Host
     *
     * @return String
     */
    public static String getYunguanHost() {
        MobileDomainModel mdm = DomainSwitch.getInstance().getMobileDomainModel();
        String host;
        if (mdm == null) {
            host = MobileDomain.getDefaultYunguanApi(DomainSwitch.getInstance().isProduct());
        } else {
            // The model getter is getYunGuanApp while the default comes from getDefaultYunguanApi;
            // the empty check still applies to the model value.
            host = mdm.getYunGuanApp();
            if (TextUtils.isEmpty(host)) {
                host = MobileDomain.getDefaultYunguanApi(DomainSwitch.getInstance().isProduct());
            }
        }
        return host;
    }

}
