package commonres;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class Colors {

    private Colors() {
    }

    public static final int header_action_text = R.color.header_action_text;
}
