// Stand-in for a Google sign-in result: it succeeds with the signed-in account, or fails with a
// status that has no message.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    public Status getStatus() {
        return new Status();
    }

    public static class Status {
        public String getStatusMessage() {
            return null;
        }
    }
}
