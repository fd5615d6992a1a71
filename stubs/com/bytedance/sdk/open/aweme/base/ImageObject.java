// Stand-in for the Douyin open SDK (not served here): images to share, as content URIs or paths.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}
