package resources;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int scanAnimationDistance = R.dimen.scan_animation_distance;
    public static final int scanFrameSize = R.dimen.scan_frame_size;
}
