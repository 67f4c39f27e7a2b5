/*
 * Holds the six accessory category codes and, for each category, the drawable resource IDs that
 * fill its picker. ImageAdapterGrid takes one of the codes and shows the matching array, so each
 * code and its array must stay paired in that constructor.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

public class Constant 
{
	/**
	 * The codes run from 1 to 6 and are compared with ==, so a new category needs a distinct value
	 * and its own branch in ImageAdapterGrid's constructor.
	 */
	public static final int goggle=1;
	public static final int cap=2;
	public static final int wig=3;
	public static final int crown=4;
	public static final int mouth=5;
	public static final int moustache=6;

 	/**
 	 * 33 entries, cap_1 through cap_33 in order. A picker position is the array index, so position
 	 * 0 is cap_1.
 	 */
 	public static final Integer[] caps ={R.drawable.cap_1,R.drawable.cap_2,R.drawable.cap_3,R.drawable.cap_4,
 		 R.drawable.cap_5,R.drawable.cap_6,R.drawable.cap_7,R.drawable.cap_8,R.drawable.cap_9,R.drawable.cap_10,
 		 R.drawable.cap_11,R.drawable.cap_12,R.drawable.cap_13,R.drawable.cap_14,R.drawable.cap_15,R.drawable.cap_16,
 		 R.drawable.cap_17,R.drawable.cap_18,R.drawable.cap_19,R.drawable.cap_20,R.drawable.cap_21,R.drawable.cap_22,
 		 R.drawable.cap_23,R.drawable.cap_24,R.drawable.cap_25,R.drawable.cap_26,R.drawable.cap_27,R.drawable.cap_28,
 		 R.drawable.cap_29,R.drawable.cap_30,R.drawable.cap_31,R.drawable.cap_32,R.drawable.cap_33};
 	 
 	/**
 	 * 36 entries: goggle_1 to goggle_7, then goggle_9 to goggle_37. From index 7 on, the number in
 	 * the name is two more than the index; for example, index 7 holds goggle_9.
 	 */
 	public static final Integer[] goggles={R.drawable.goggle_1,R.drawable.goggle_2,R.drawable.goggle_3,
 		 R.drawable.goggle_4,R.drawable.goggle_5,R.drawable.goggle_6,R.drawable.goggle_7,
 		 R.drawable.goggle_9,R.drawable.goggle_10,R.drawable.goggle_11,R.drawable.goggle_12,R.drawable.goggle_13,
 		 R.drawable.goggle_14,R.drawable.goggle_15,R.drawable.goggle_16,R.drawable.goggle_17,R.drawable.goggle_18,
 		 R.drawable.goggle_19,R.drawable.goggle_20,R.drawable.goggle_21,R.drawable.goggle_22,R.drawable.goggle_23,
 		 R.drawable.goggle_24,R.drawable.goggle_25,R.drawable.goggle_26,R.drawable.goggle_27,R.drawable.goggle_28,
 		 R.drawable.goggle_29,R.drawable.goggle_30,R.drawable.goggle_31,R.drawable.goggle_32,R.drawable.goggle_33,
 		 R.drawable.goggle_34,R.drawable.goggle_35,R.drawable.goggle_36,R.drawable.goggle_37,};
 	
 	/**
 	 * The 35 entries are nose_1 to nose_20 at indexes 0 to 19, followed by horns_1 to horns_15 at
 	 * indexes 20 to 34. ImageAdapterGrid shows this array for the crown code.
 	 */
 	public static final Integer[] crowns={R.drawable.nose_1,	R.drawable.nose_2,R.drawable.nose_3,
 		 R.drawable.nose_4,R.drawable.nose_5,R.drawable.nose_6,R.drawable.nose_7,R.drawable.nose_8,R.drawable.nose_9,
 		 R.drawable.nose_10,R.drawable.nose_11,R.drawable.nose_12,R.drawable.nose_13,R.drawable.nose_14,
 		 R.drawable.nose_15,R.drawable.nose_16,R.drawable.nose_17,R.drawable.nose_18,R.drawable.nose_19,
 		 R.drawable.nose_20,R.drawable.horns_1,R.drawable.horns_2,R.drawable.horns_3,R.drawable.horns_4,
 		 R.drawable.horns_5,R.drawable.horns_6,R.drawable.horns_7,R.drawable.horns_8,R.drawable.horns_9,
 		 R.drawable.horns_10,R.drawable.horns_11,R.drawable.horns_12,R.drawable.horns_13,R.drawable.horns_14,
 		 R.drawable.horns_15};
 	
 	/**
 	 * 38 entries: beared_1 to beared_6 at indexes 0 to 5, then moustache_1 to moustache_32, so
 	 * moustache_n sits at index n+5.
 	 */
 	public static final Integer[] mustaches={R.drawable.beared_1,R.drawable.beared_2,R.drawable.beared_3,
 		 R.drawable.beared_4,R.drawable.beared_5,R.drawable.beared_6,R.drawable.moustache_1,R.drawable.moustache_2,
 		 R.drawable.moustache_3,R.drawable.moustache_4,R.drawable.moustache_5,R.drawable.moustache_6,
 		 R.drawable.moustache_7,R.drawable.moustache_8,R.drawable.moustache_9,R.drawable.moustache_10,
 		 R.drawable.moustache_11,R.drawable.moustache_12,R.drawable.moustache_13,R.drawable.moustache_14,
 		 R.drawable.moustache_15,R.drawable.moustache_16,R.drawable.moustache_17,R.drawable.moustache_18,
 		 R.drawable.moustache_19,R.drawable.moustache_20,R.drawable.moustache_21,R.drawable.moustache_22,
 		 R.drawable.moustache_23,R.drawable.moustache_24,R.drawable.moustache_25,R.drawable.moustache_26,
 		 R.drawable.moustache_27,R.drawable.moustache_28,R.drawable.moustache_29,
 		 R.drawable.moustache_30,R.drawable.moustache_31,R.drawable.moustache_32};
 
 	/**
 	 * 34 entries: wig_1 to wig_31 at indexes 0 to 30, then wig_33, wig_34 and wig_35 at indexes 31
 	 * to 33.
 	 */
 	public static final Integer[] wigs={R.drawable.wig_1,R.drawable.wig_2,R.drawable.wig_3,
 		 R.drawable.wig_4,R.drawable.wig_5,R.drawable.wig_6,R.drawable.wig_7,R.drawable.wig_8,
 		 R.drawable.wig_9,R.drawable.wig_10,R.drawable.wig_11,R.drawable.wig_12,R.drawable.wig_13,
 		 R.drawable.wig_14,R.drawable.wig_15,R.drawable.wig_16,R.drawable.wig_17,R.drawable.wig_18,
 		 R.drawable.wig_19,R.drawable.wig_20,R.drawable.wig_21,R.drawable.wig_22,R.drawable.wig_23,
 		 R.drawable.wig_24,R.drawable.wig_25,R.drawable.wig_26,R.drawable.wig_27,R.drawable.wig_28,
 		 R.drawable.wig_29,R.drawable.wig_30,R.drawable.wig_31,R.drawable.wig_33,R.drawable.wig_34,
 		 R.drawable.wig_35};
 	
 	/**
 	 * 32 entries starting at lip_0, so index 0 holds lip_0. The sequence skips several numbers;
 	 * for example, index 13 holds lip_14 and index 17 holds lip_21.
 	 */
 	public static final Integer[] mouths={R.drawable.lip_0,R.drawable.lip_1,R.drawable.lip_2,
 		 R.drawable.lip_3,R.drawable.lip_4,R.drawable.lip_5,R.drawable.lip_6,R.drawable.lip_7,R.drawable.lip_8,
 		 R.drawable.lip_9,R.drawable.lip_10,R.drawable.lip_11,R.drawable.lip_12,R.drawable.lip_14,
 		 R.drawable.lip_15,R.drawable.lip_16,R.drawable.lip_17,R.drawable.lip_21,R.drawable.lip_22,R.drawable.lip_23,
 		 R.drawable.lip_24,R.drawable.lip_25,R.drawable.lip_26,R.drawable.lip_28,R.drawable.lip_29,R.drawable.lip_30,
 		 R.drawable.lip_31,R.drawable.lip_32,R.drawable.lip_33,R.drawable.lip_34,R.drawable.lip_35,R.drawable.lip_36};

}
