// Stand-in for the TongDun device-fingerprint SDK: receives the device's black box after init.
package cn.tongdun.android.shell.inter;

public interface FMCallback {
    void onEvent(String blackBox);
}
