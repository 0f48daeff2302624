// Stand-in for LeanCloud ChatKit's conversation screen: only what this app calls; not the original code.
// No chat server is reached: the screen starts empty and closes at once.
package cn.leancloud.chatkit.activity;

import android.app.Activity;
import android.os.Bundle;

public class LCIMConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
