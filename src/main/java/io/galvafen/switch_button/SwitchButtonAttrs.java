/*
 * Holds the styleable attribute id array of the switch button together with public static int
 * index fields for positions in that array. All fields are mutable statics, so any caller can
 * reassign them for the whole process.
 */
package io.galvafen.switch_button;

/**
 * Styleable attribute ids of the switch button and their indices.
 */
public abstract class SwitchButtonAttrs {

  public static int attrCount = 26;
  /**
   * This field has no initializer, so it holds Java's default value of 0.
   */
  public static int attrIndex0;
  public static int attrIndex1 = 1;
  public static int attrIndex2 = 2;
  public static int attrIndex3 = 3;
  public static int attrIndex4 = 4;
  public static int attrIndex5 = 5;
  public static int attrIndex6 = 6;
  public static int attrIndex7 = 7;
  public static int attrIndex9 = 9;
  public static int attrIndex10 = 10;
  public static int attrIndex11 = 11;
  public static int attrIndex12 = 12;
  public static int attrIndex13 = 13;
  public static int attrIndex14 = 14;
  public static int attrIndex15 = 15;
  public static int attrIndex16 = 16;
  public static int attrIndex17 = 17;
  public static int attrIndex18 = 18;
  public static int attrIndex19 = 19;
  public static int attrIndex20 = 20;
  public static int attrIndex21 = 21;
  public static int attrIndex22 = 22;
  public static int attrIndex23 = 23;
  public static int attrIndex24 = 24;
  public static int attrIndex25 = 25;

  /**
   * The ids are stored in ascending order, and each index field selects a position in this array.
   */
  public static int[] styleableAttrIds = new int[] {
      2130903398,
      2130903399,
      2130903400,
      2130903401,
      2130903402,
      2130903403,
      2130903404,
      2130903405,
      2130903406,
      2130903407,
      2130903408,
      2130903410,
      2130903776,
      2130903777,
      2130903778,
      2130903779,
      2130903780,
      2130903781,
      2130903782,
      2130903783,
      2130903811,
      2130903812,
      2130903813,
      2130903814,
      2130903815,
      2130903816,
      2130903819
  };

}
