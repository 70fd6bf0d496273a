// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): it only makes the
// frame layout that the game's views go into and keeps the virtual-button flag.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    protected ResizeLayout mFrameLayout;
    protected boolean enableVirtualButton;

    public void setEnableVirtualButton(boolean enable) {
        enableVirtualButton = enable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only builds the layout; the real one also creates the GL view.
        super.onCreate(savedInstanceState);
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }
}
