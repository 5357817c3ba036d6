// Stand-in for AWS SDK's KinesisRecorderConfig (the AWS Android SDK is not served here).
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    private long maxStorageSize = 5 * 1024 * 1024;

    public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
        return this;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }
}
