package palette;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class Colors {

    private Colors() {
    }

    public static final int highlight = R.color.highlight;
}
