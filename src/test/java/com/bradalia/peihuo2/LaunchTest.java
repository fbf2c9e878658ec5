/*
 * Robolectric tests for the launch path and for how DomainSwitch loads the served domain file.
 * Before each test, Run.servers starts StubServers and puts it back to its seed, so served changes
 * do not carry over between tests. Each domain test first waits for the request made at app start.
 * It then changes what is served, clears the model, requests again, and waits through Run.until
 * for a new model before checking C.getBaseURL, DomainHost or isEnable.
 */
package com.bradalia.peihuo2;

import android.content.Intent;

import com.belnero.terminal.fc.domainswitch.DomainFileHelper;
import com.belnero.terminal.fc.domainswitch.DomainHost;
import com.belnero.terminal.fc.domainswitch.DomainSwitch;
import com.belnero.terminal.fc.domainswitch.MobileDomainModel;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        Run.servers();
        // The domain files live under DomainFileHelper.getSdCardPath, so the storage permissions
        // are granted for every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void launchWithNothingStoredGoesToLoginChoose() {
        Run.start(SplashActivity.class);
        // A one-slot array lets the lambda store the intent. The wait ends only on an intent that
        // names a component.
        Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStarted()) != null && next[0].getComponent() != null);
        assertEquals(LoginChooseActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void servedDomainFileSetsTheBaseUrl() {
        // the request App.onCreate made lands first: both write belnero/mobile_domain.temp
        DomainSwitch.getInstance().setMobileDomainModel(null);
        // Waiting here keeps the start-up request from landing after the next request and
        // overwriting its model.
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        // The served host has no trailing slash, and the assertion below expects the base URL to
        // gain one.
        StubServers.domainSwitch().addProperty("YunGuanApp", "https://mapi.vendor.example:443");
        DomainSwitch.getInstance().setMobileDomainModel(null);
        DomainSwitch.getInstance().startRequestMobileDomain();
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        assertEquals("https://mapi.vendor.example:443/", C.getBaseURL());
        // a host given with its slash is kept as it is
        StubServers.domainSwitch().addProperty("YunGuanApp", "https://mapi.vendor.example:443/");
        DomainSwitch.getInstance().setMobileDomainModel(null);
        DomainSwitch.getInstance().startRequestMobileDomain();
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        assertEquals("https://mapi.vendor.example:443/", C.getBaseURL());
    }

    @Test
    public void aServedFileWithoutAHostStillSwitches() {
        DomainSwitch.getInstance().setMobileDomainModel(null);
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        // the new file is compared with the model already set
        StubServers.domainSwitch().remove("FanheApp");
        // The model is not cleared here, so the wait watches for the base URL to change instead of
        // for a model to appear.
        StubServers.domainSwitch().addProperty("YunGuanApp", "https://mapi.vendor.example:443");
        DomainSwitch.getInstance().startRequestMobileDomain();
        Run.until(() -> "https://mapi.vendor.example:443/".equals(C.getBaseURL()));
        // With no FanheApp entry served, the Fanhe host is expected to hold this value.
        assertEquals("https://app-api.vendor.example", DomainHost.getFanheHost());
    }

    /** Loads the served file once (so it is kept), then loads again while update.example serves text (null: not found). */
    private static MobileDomainModel reloadedServing(String text) {
        DomainSwitch.getInstance().setMobileDomainModel(null);
        // This first load keeps a file on storage, which the not-found case falls back to.
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        StubServers.domainFile("MobileDomain_Product.json", text);
        DomainSwitch.getInstance().setMobileDomainModel(null);
        DomainSwitch.getInstance().startRequestMobileDomain();
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        return DomainSwitch.getInstance().getMobileDomainModel();
    }

    @Test
    public void aTruncatedFileLoadsTheDefaults() {
        String served = StubServers.domainSwitch().toString();
        // If the seeded file text were 800 characters long, the first 400 would be served. The
        // unreadable text leads to the defaults, whose isEnable is false.
        assertFalse(reloadedServing(served.substring(0, served.length() / 2)).isEnable());
    }

    @Test
    public void withTheFileNotFoundTheKeptOneLoads() {
        // With null served, update.example answers not found, and the model comes from the file
        // kept by the first load.
        assertTrue(reloadedServing(null).isEnable());
    }

    @Test
    public void withTheHostDownTheDefaultStays() {
        DomainSwitch.getInstance().setMobileDomainModel(null);
        Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
        // The finally block below starts the servers again even if an assertion fails, so later
        // tests find them up.
        StubServers.stop();
        // a first launch: no domain file kept from an earlier download
        new File(DomainFileHelper.getSdCardPath() + "/belnero/mobile_domain").delete();
        // The temp file is removed as well, because the start-up request also writes it.
        new File(DomainFileHelper.getSdCardPath() + "/belnero/mobile_domain.temp").delete();
        try {
            DomainSwitch.getInstance().setMobileDomainModel(null);
            DomainSwitch.getInstance().startRequestMobileDomain();
            Run.until(() -> DomainSwitch.getInstance().getMobileDomainModel() != null);
            assertFalse(DomainSwitch.getInstance().getMobileDomainModel().isEnable());
            // With no kept file and no reachable host, the base URL stays at this default host
            // with a trailing slash.
            assertEquals("https://mapi.vendor.example/", C.getBaseURL());
        } finally {
            StubServers.start();
        }
    }
}
