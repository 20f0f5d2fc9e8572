/*
 * Holds index constants and two arrays of attribute ids, laid out as styleable data, for reading
 * attributes by position. styleAttrIds has 37 entries, so valid indexes run from 0 to 36.
 * styleIndexB and styleIndex1 through styleIndex36 take exactly the values 0 to 36.
 * styleAttrIdsPair has 2 entries, and styleIndexN (0) and styleIndexO (1) are its only valid
 * positions. All fields are non-final, so the values can be reassigned at run time.
 */
package app.resources.ids;

public abstract class StyleableAttrs
{
	public static int styleIndexB=0;

	public static int styleIndex1=1;

	public static int styleIndex2=2;

	public static int styleIndex3=3;

	public static int styleIndex4=4;

	/**
	 * Two ids, so only indexes 0 and 1 are in range.
	 */
	public static int[] styleAttrIdsPair = {2130903490, 2130903491};

	public static int styleIndexN=0;

	public static int styleIndex5=5;

	public static int styleIndex6=6;

	public static int styleIndex7=7;

	public static int styleIndex8=8;

	public static int styleIndex9=9;

	public static int styleIndex10=10;

	public static int styleIndex11=11;

	public static int styleIndex12=12;

	public static int styleIndex13=13;

	public static int styleIndex14=14;

	public static int styleIndex15=15;

	public static int styleIndex16=16;

	public static int styleIndex17=17;

	public static int styleIndex18=18;

	public static int styleIndex19=19;

	public static int styleIndex20=20;

	public static int styleIndex21=21;

	public static int styleIndex22=22;

	public static int styleIndex23=23;

	public static int styleIndex24=24;

	public static int styleIndex25=25;

	public static int styleIndex26=26;

	public static int styleIndex27=27;

	public static int styleIndex28=28;

	public static int styleIndex29=29;

	public static int styleIndex30=30;

	public static int styleIndex31=31;

	public static int styleIndex32=32;

	public static int styleIndex33=33;

	public static int styleIndex34=34;

	public static int styleIndex35=35;

	public static int styleIndex36=36;

	public static int styleIndexO=1;

	/**
	 * There are 37 ids in ascending order, so any index outside 0 to 36 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] styleAttrIds = {16842986, 16842987, 2130903666, 2130903668, 2130903669, 2130903670, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710};

}
