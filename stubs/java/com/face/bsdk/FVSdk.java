// Stand-in for the face-verification SDK used by authreal: its safety levels.
package com.face.bsdk;

public class FVSdk {

    public enum FVSafeMode {
        FVSafeHighMode
    }
}
