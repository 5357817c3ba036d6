// Stand-in for AWS SDK's com.amazonaws.AmazonClientException (the AWS Android SDK is not served here).
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
