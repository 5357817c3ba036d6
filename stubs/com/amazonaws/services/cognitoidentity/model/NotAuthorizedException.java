// Stand-in for AWS SDK's Cognito NotAuthorizedException (the AWS Android SDK is not served here).
package com.amazonaws.services.cognitoidentity.model;

import com.amazonaws.AmazonClientException;

public class NotAuthorizedException extends AmazonClientException {

    public NotAuthorizedException(String message) {
        super(message);
    }
}
