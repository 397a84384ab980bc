// Stand-in for the UMeng share SDK: the entry that receives the share apps' activity results.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** No share app is ever started here, so no result ever belongs to a share. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
