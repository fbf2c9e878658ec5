/*
 * Exposes host lookups through the DomainService interface, each method delegating to one static
 * DomainHost method.
 */
package com.belnero.terminal.fc.domainswitch;

import com.belnero.terminal.fc.domainswitch.expose.DomainService;

public class DomainServiceImpl implements DomainService {
    @Override
    public String getMachineApiHost() {
        // Throws NullPointerException from DomainHost when no terminal domain model is set.
        return DomainHost.getMachineApiHost();
    }

    @Override
    public String getMobileFanheHost() {
        // Mobile lookups fall back to defaults rather than throwing when no mobile model exists.
        return DomainHost.getFanheHost();
    }

    @Override
    public String getMobileYunGuanHost() {
        return DomainHost.getYunguanHost();
    }

    @Override
    public String getHttpsPayHost() {
        return DomainHost.getHttpsPayHost();
    }

    @Override
    public String getHttpPayHost() {
        return DomainHost.getHttpPayHost();
    }
}
