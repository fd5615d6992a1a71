// Stand-in for the UMeng push SDK's vendor-channel notification click activity (SDK not served here).
package com.umeng.message;

import android.app.Activity;

public class UmengNotifyClickActivity extends Activity {
}
