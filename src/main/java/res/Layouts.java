package res;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class Layouts {
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_mine_coupon = R.layout.frame_header_content_footer;  // a header/content/footer frame
    public static final int activity_mine_point = R.layout.frame_header_content_footer;  // a header/content/footer frame

    private Layouts() {
    }
}
