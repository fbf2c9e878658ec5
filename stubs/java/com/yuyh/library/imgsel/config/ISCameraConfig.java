// Stand-in for the image selector library (com.yuyh.library.imgsel), written from this project's
// callers: a plain stand-in for the photo picker and camera, which answer with a picked file.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Camera settings. filePath and machineSn are handed back unchanged in the result extras
 * "filePath" and "machineSn".
 */
public class ISCameraConfig implements Serializable {
    public final boolean needCrop;
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    public final String filePath;
    public final String machineSn;

    private ISCameraConfig(Builder builder) {
        needCrop = builder.needCrop;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        filePath = builder.filePath;
        machineSn = builder.machineSn;
    }

    public static class Builder {
        private boolean needCrop = false;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private String filePath;
        private String machineSn;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder machineSn(String machineSn) {
            this.machineSn = machineSn;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
