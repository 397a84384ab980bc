// Stand-in for the TongDun device-fingerprint SDK: init failed.
package cn.tongdun.android.shell.exception;

public class FMException extends Exception {

    public FMException(String message) {
        super(message);
    }
}
