// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/**
 * Loads an image url into a view (avatars and image messages).
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
