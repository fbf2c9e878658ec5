package com.belnero.terminal.fc.domainswitch.expose;

/**
 * domain service
 */

public interface DomainService {

    /**
     * 获取http地址
     *
     * @return domain string
     */
    String getHttpPayHost();

    /**
     * 获取https地址
     *
     * @return domain string
     */
    String getHttpsPayHost();

    /**
     * 获取移动fanhe地址
     *
     * @return domain string
     */
    String getMobileFanheHost();

    /**
     * 获取移动YunGuan地址
     *
     * @return domain string
     */
    String getMobileYunGuanHost();

    /**
     * 获取机器API地址
     *
     * @return domain string
     */
    String getMachineApiHost();

}
