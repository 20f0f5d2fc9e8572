/*
 * Republishes view ids from many layouts as constants. Each field copies one R.id id. An id
 * resolves only in a layout that declares it, so findViewById in any other layout returns null.
 */
package res;

import com.fenverex.hippo.R;

/** View ids. */
public final class ViewIds {
    /**
     * backIcon and img_back are distinct ids, so code must use whichever one the inflated layout
     * declares.
     */
    public static final int backIcon = R.id.backIcon;
    public static final int bannerCard = R.id.bannerCard;
    public static final int camera_view = R.id.camera_view;
    public static final int centerText = R.id.centerText;
    public static final int cl_textInfo = R.id.cl_textInfo;
    public static final int cl_top = R.id.cl_top;
    public static final int detailView = R.id.detailView;
    public static final int dividerFirst = R.id.dividerFirst;
    public static final int dividerSecond = R.id.dividerSecond;
    /**
     * englishText/englishDivider, simplifiedText/simplifiedDivider and
     * traditionalText/traditionalDivider give each language a label and a divider.
     * resources.StringRes holds the matching language name strings.
     */
    public static final int englishDivider = R.id.englishDivider;
    public static final int englishText = R.id.englishText;
    public static final int frameLayout = R.id.frameLayout;
    public static final int frame_image_container = R.id.frame_image_container;
    public static final int headerContainer = R.id.headerContainer;
    public static final int iconView = R.id.iconView;
    /**
     * imgFuncZero/One/Two and textFuncZero/One/Two pair an image with a label by index, counting
     * from zero. A fourth slot would need imgFuncThree and textFuncThree in both the layout and
     * here.
     */
    public static final int imgFuncOne = R.id.imgFuncOne;
    public static final int imgFuncTwo = R.id.imgFuncTwo;
    public static final int imgFuncZero = R.id.imgFuncZero;
    public static final int imgWalletBottom = R.id.imgWalletBottom;
    public static final int imgWalletTop = R.id.imgWalletTop;
    public static final int img_back = R.id.img_back;
    public static final int img_orderType = R.id.img_orderType;
    public static final int img_picture = R.id.img_picture;
    public static final int img_storeIcon = R.id.img_storeIcon;
    /**
     * ivAlipayIcon/tvAlipayLabel, ivAlipayHkIcon/tvAlipayHkLabel and ivWechatIcon/tvWechatLabel
     * pair an icon with a label. ivWalletIcon has no label constant here.
     */
    public static final int ivAlipayHkIcon = R.id.ivAlipayHkIcon;
    public static final int ivAlipayIcon = R.id.ivAlipayIcon;
    public static final int ivWalletIcon = R.id.ivWalletIcon;
    public static final int ivWechatIcon = R.id.ivWechatIcon;
    public static final int labelFirst = R.id.labelFirst;
    public static final int layerMaskContent = R.id.layerMaskContent;
    public static final int llWallet = R.id.llWallet;
    public static final int ll_textPair = R.id.ll_textPair;
    public static final int loginCaptionText = R.id.loginCaptionText;
    public static final int loginIcon = R.id.loginIcon;
    public static final int loginLabelText = R.id.loginLabelText;
    public static final int loginSpacer = R.id.loginSpacer;
    /**
     * mapView and map_view both hold R.id.mapView, so either name finds the same view.
     */
    public static final int mapView = R.id.mapView;
    public static final int map_view = R.id.mapView;
    public static final int rechargeLabel = R.id.rechargeLabel;
    public static final int rightIcon = R.id.rightIcon;
    public static final int separator10 = R.id.separator10;
    public static final int separator9 = R.id.separator9;
    public static final int settingSwitch = R.id.settingSwitch;
    public static final int simplifiedDivider = R.id.simplifiedDivider;
    public static final int simplifiedText = R.id.simplifiedText;
    public static final int switch_light = R.id.switch_light;
    public static final int textBalanceLabel = R.id.textBalanceLabel;
    public static final int textBalanceValue = R.id.textBalanceValue;
    public static final int textFuncOne = R.id.textFuncOne;
    public static final int textFuncTwo = R.id.textFuncTwo;
    public static final int textFuncZero = R.id.textFuncZero;
    public static final int textView = R.id.textView;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int traditionalDivider = R.id.traditionalDivider;
    public static final int traditionalText = R.id.traditionalText;
    public static final int tvAlipayHkLabel = R.id.tvAlipayHkLabel;
    public static final int tvAlipayLabel = R.id.tvAlipayLabel;
    public static final int tvDialogTitle = R.id.tvDialogTitle;
    public static final int tvPaymentTitle = R.id.tvPaymentTitle;
    public static final int tvWechatLabel = R.id.tvWechatLabel;
    public static final int tv_remindPay = R.id.tv_remindPay;
    public static final int v_textPairArea = R.id.v_textPairArea;

    private ViewIds() {
    }
}
