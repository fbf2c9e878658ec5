/*
 * Keeps one process-wide set of terminal and mobile domain models, filled from JSON files fetched
 * from a remote source or from built-in defaults. A start-request method creates a folder under
 * the SD card path, passes the saved file's length as the start offset and launches a downloader.
 * The downloader's listener copies fresh data over the saved file, reuses the saved file when
 * nothing changed, or retries up to ten times before falling back. The load step reads the file
 * and parses it with Gson, storing the model only when it parses and is enabled, and otherwise
 * builds defaults. The product flag set by initDomainSwitch picks the debug or product URLs and
 * defaults for every later step.
 */
package com.belnero.terminal.fc.domainswitch;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belnero.terminal.fc.domainswitch.expose.DomainService;
import com.belnero.terminal.fc.domainswitch.expose.DomainServiceLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class DomainSwitch {

  /**
   * When true, each request and retry step writes a debug log line.
   */
  private static final boolean DEBUG = true;

  private static final String TAG = DomainSwitch.class.getSimpleName();

  private static final String TERMINAL_DOMAIN_DEBUG =
      "http://update.example/domain-switch/TerminalDomain_Debug.json";
  private static final String TERMINAL_DOMAIN_PRODUCT =
      "http://update.example/domain-switch/TerminalDomain_Product.json";
  private static final String MOBILE_DOMAIN_DEBUG =
      "http://update.example/domain-switch/MobileDomain_Debug.json";
  private static final String MOBILE_DOMAIN_PRODUCT =
      "http://update.example/domain-switch/MobileDomain_Product.json";

  /**
   * Chooses between the product and debug URLs and default domains; it stays true unless
   * initDomainSwitch or setProduct changes it.
   */
  private boolean isProduct = true;

  /**
   * Current terminal domains; null until a load step or the default fallback has run, then
   * replaced only by a differing enabled model or by defaults.
   */
  private TerminalDomainModel terminalDomainModel;
  /**
   * Current mobile domains, kept by the same rules as the terminal model.
   */
  private MobileDomainModel mobileDomainModel;

  /**
   * The single instance is built when getInstance first touches this nested class, so nothing is
   * created before then.
   */
  private static class Holder {
    private static final DomainSwitch instance = new DomainSwitch();
  }

  private DomainSwitch() {
  }

  public static DomainSwitch getInstance(){
    return Holder.instance;
  }

  /**
   * Stores the product flag first so later requests use the matching URLs, then registers a
   * DomainServiceImpl only when the loader has no DomainService yet, so repeated calls keep the
   * first registration.
   */
  public void initDomainSwitch(boolean isProduct){
    setProduct(isProduct);
    DomainService domainService =
        DomainServiceLoader.getService(DomainService.class);
    if (domainService == null) {
      DomainServiceImpl domainServiceImpl = new DomainServiceImpl();
      DomainServiceLoader.registerService(DomainService.class, domainServiceImpl);
    }
  }

  /**
   * 请求开始远程终端域名
   */
  public void startRequestTerminalDomain() {
    if (DEBUG){
      Log.d(TAG, "start request terminal domain");
    }
    // Restarts the retry budget so every new request gets its own ten retries, even after an
    // earlier request fell back.
    retryCount = 0;

    // Creates the storage folder if it is missing, since both the downloader's temp file and the
    // saved copy live in it.
    String domainPath = DomainFileHelper.getSdCardPath()+File.separator+"belnero";
    File domainFileRootDir = new File(domainPath);
    if (!domainFileRootDir.exists()){
      domainFileRootDir.mkdirs();
    }
    File domainFile = new File(domainPath, "terminal_domain");

    // The saved file's byte length is handed to the downloader as its start offset; with no saved
    // file the offset is 0.
    if (domainFile.exists()){
      long startOffset = domainFile.length();
      startDownloadTerminalDomain(domainPath, "terminal_domain", startOffset);
    }else {
      startDownloadTerminalDomain(domainPath, "terminal_domain", 0);
    }

  }

  /**
   * Counts failed terminal downloads since the last request; every retry of that request adds to
   * it.
   */
  private int retryCount = 0;
  private void startDownloadTerminalDomain(final String dir, final String fileName, final long startOffset) {
    String url;
    if (isProduct()){
      url = TERMINAL_DOMAIN_PRODUCT;
    }else {
      url = TERMINAL_DOMAIN_DEBUG;
    }

    // Downloads into a name with a .temp suffix, so the saved file stays readable until a new copy
    // replaces it.
    new DomainFileDownloader(url, dir, fileName+".temp", startOffset,
        new DomainFileDownloader.DownloadListener() {
          @Override
          public void onUpdate(File file) {
            // Deletes the saved file and copies the download over it; a copy failure is only
            // printed, and the downloaded file passed in is still parsed below.
            File originFile = new File(dir, fileName);
            if (originFile.exists()){
              originFile.delete();
            }
            File copyFile = new File(dir, fileName);
            try {
              copyFile(file, copyFile);
            } catch (IOException e) {
              e.printStackTrace();
            }
            startLoadTerminalDomain(file);
          }

          @Override
          public void onSame() {
            // Nothing new was fetched, so the saved copy is parsed as it is.
            startLoadTerminalDomain(new File(dir, fileName));
          }

          @Override
          public void onError() {
            // Errors 1 to 10 each start another download with the same offset; the 11th falls
            // back, so one request makes at most 11 attempts. The fallback prefers the last saved
            // file and builds defaults only when none exists.
            retryCount++;
            if (retryCount<=10){
              retryDownloadTerminalDomain(dir, fileName, startOffset);
            }else {
              File file = new File(dir, fileName);
              if (file.exists()){
                startLoadTerminalDomain(file);
              }else {
                startLoadDefaultTerminalDomain();
              }
            }
          }
        }).startDownload();
  }

  /**
   * Copies in 1024-byte chunks until read returns -1, flushing after each chunk; any IOException
   * propagates to the caller, where the listeners print it.
   */
  public static void copyFile (File source, File to) throws IOException {
    FileInputStream fis = new FileInputStream(source);
    FileOutputStream fos = new FileOutputStream(to);
    byte[] bytes = new byte[1024];
    int length = 0;
    while ((length = fis.read(bytes)) != -1) {
      fos.write(bytes, 0, length);
      fos.flush();
    }
    fos.close();
    fis.close();
  }

  private void retryDownloadTerminalDomain(final String dir, final String fileName, final long startOffset) {
    if (DEBUG){
      Log.d(TAG, "retry download terminal domain");
    }
    startDownloadTerminalDomain(dir, fileName, startOffset);
  }

  /**
   * 请求开始移动终端域名
   */
  public void startRequestMobileDomain() {
    if (DEBUG){
      Log.d(TAG, "start request mobile domain");
    }
    mobileRetryCount = 0;
    String domainPath = DomainFileHelper.getSdCardPath()+File.separator+"belnero";
    File domainFileRootDir = new File(domainPath);
    if (!domainFileRootDir.exists()){
      domainFileRootDir.mkdirs();
    }
    File domainFile = new File(domainPath, "mobile_domain");
    if (domainFile.exists()){
      long startOffset = domainFile.length();
      startDownloadMobileDomain(domainPath, "mobile_domain", startOffset);
    }else {
      startDownloadMobileDomain(domainPath, "mobile_domain", 0);
    }
  }

  /**
   * Counts failed mobile downloads separately from the terminal count, so the two requests don't
   * share a retry budget.
   */
  private int mobileRetryCount = 0;
  private void startDownloadMobileDomain(final String dir, final String fileName, final long startOffset) {
    String url;
    if (isProduct()){
      url = MOBILE_DOMAIN_PRODUCT;
    }else {
      url = MOBILE_DOMAIN_DEBUG;
    }
    // Mirrors the terminal flow: the same temp file naming, copy-over on update, the saved copy on
    // no change, and at most 10 retries before falling back to the saved file or defaults.
    new DomainFileDownloader(url, dir, fileName+".temp", startOffset,
        new DomainFileDownloader.DownloadListener() {
          @Override
          public void onUpdate(File file) {
            File originFile = new File(dir, fileName);
            if (originFile.exists()){
              originFile.delete();
            }
            File copyFile = new File(dir, fileName);
            try {
              copyFile(file, copyFile);
            } catch (IOException e) {
              e.printStackTrace();
            }
            startLoadMobileDomain(file);
          }

          @Override
          public void onSame() {
            startLoadMobileDomain(new File(dir,fileName));
          }

          @Override
          public void onError() {
            mobileRetryCount++;
            if (mobileRetryCount<=10){
              retryDownloadMobileDomain(dir, fileName, startOffset);
            }else {
              File file = new File(dir, fileName);
              if (file.exists()){
                startLoadMobileDomain(file);
              }else {
                startLoadDefaultMobileDomain();
              }
            }
          }
        }).startDownload();
  }

  private void retryDownloadMobileDomain(final String dir, final String fileName, final long startOffset) {
    if (DEBUG){
      Log.d(TAG, "retry download mobile domain");
    }
    startDownloadMobileDomain(dir, fileName, startOffset);
  }

  /**
   * Parses the file into a model; a null or empty read, a JSON syntax error, or a model whose
   * Enable flag is false all lead to defaults. An enabled model replaces the current one only when
   * equals reports a difference, so an equal reload keeps the existing instance.
   */
  private void startLoadTerminalDomain(final File file) {
    String terminal = startLoadFile(file);
    if (terminal!=null && !terminal.isEmpty()){
      Gson gson = new Gson();
      TerminalDomainModel model = null;
      try {
        model = gson.fromJson(terminal, TerminalDomainModel.class);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
      if (model != null && model.isEnable()){
        if (getTerminalDomainModel()==null){
          setTerminalDomainModel(model);
        }else {
          if (!getTerminalDomainModel().equals(model)){
            setTerminalDomainModel(model);
          }
        }
      }else {
        startLoadDefaultTerminalDomain();
      }
    }else {
      startLoadDefaultTerminalDomain();
    }
  }

  /**
   * Returns null when the file is missing and otherwise the file's lines joined without line
   * breaks, which is harmless for JSON; an empty file gives an empty string, which callers treat
   * like a missing file.
   */
  private String startLoadFile(final File file) {
    String fileStr = null;
    if (file.exists()){
      BufferedReader reader = null;
      StringBuilder sb = new StringBuilder();
      try {
        reader = new BufferedReader(new FileReader(file));
        String tempString = null;
        while ((tempString = reader.readLine()) != null) {
          sb.append(tempString);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e1) {
            e1.printStackTrace();
          }
        }
      }
      // whatever was read before an error is still returned
      fileStr = sb.toString();
    }
    return fileStr;
  }

  /**
   * 以默认数据初始化终端域名
   */
  private void startLoadDefaultTerminalDomain() {
    // Defaults are marked disabled and tagged with the current product flag, so any later enabled
    // model from a file differs by equals and replaces them.
    TerminalDomainModel model = new TerminalDomainModel();
    model.setEnable(false);
    model.setProduct(isProduct);
    model.setMachineApi(TermanalDomain.getDefaultMachineApi(isProduct));
    model.setMachApi2(TermanalDomain.getDefaultMachApi2(isProduct));
    model.setHttpPay(TermanalDomain.getDefaultHttpPay(isProduct));
    model.setHttpsPay(TermanalDomain.getDefaultHttpsPay(isProduct));
    model.setCoffeeApi(TermanalDomain.getDefaultCoffeeApi(isProduct));
    model.setOpenApi(TermanalDomain.getDefaultOpenApi(isProduct));
    model.setBelneroApi(TermanalDomain.getDefaultBelneroApi(isProduct));
    setTerminalDomainModel(model);
  }

  /**
   * 以默认数据初始化移动端域名
   */
  private void startLoadDefaultMobileDomain() {
    // Same as the terminal defaults: disabled, tagged with the product flag, with both app domains
    // taken from MobileDomain.
    MobileDomainModel model = new MobileDomainModel();
    model.setEnable(false);
    model.setProduct(isProduct);
    model.setFanheApp(MobileDomain.getDefaultFanheApi(isProduct));
    model.setYunGuanApp(MobileDomain.getDefaultYunguanApi(isProduct));
    setMobileDomainModel(model);
  }

  /**
   * Same rules as startLoadTerminalDomain: only a parsed, enabled model is kept, replacing the
   * current one only when it differs; everything else falls back to defaults.
   */
  private void startLoadMobileDomain(final File file) {
    String mobile = startLoadFile(file);
    if (mobile!=null && !mobile.isEmpty()){
      Gson gson = new Gson();
      MobileDomainModel model = null;
      try {
        model = gson.fromJson(mobile, MobileDomainModel.class);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
      if (model != null && model.isEnable()){
        if (getMobileDomainModel()==null){
          setMobileDomainModel(model);
        }else {
          if (!getMobileDomainModel().equals(model)){
            setMobileDomainModel(model);
          }
        }
      }else {
        startLoadDefaultMobileDomain();
      }
    }else {
      startLoadDefaultMobileDomain();
    }
  }

  public TerminalDomainModel getTerminalDomainModel() {
    return terminalDomainModel;
  }

  public void setTerminalDomainModel(TerminalDomainModel terminalDomainModel) {
    this.terminalDomainModel = terminalDomainModel;
  }

  public MobileDomainModel getMobileDomainModel() {
    return mobileDomainModel;
  }

  public void setMobileDomainModel(MobileDomainModel mobileDomainModel) {
    this.mobileDomainModel = mobileDomainModel;
  }

  public boolean isProduct() {
    return isProduct;
  }

  public void setProduct(boolean product) {
    isProduct = product;
  }
}
