package com.evdelio.treasuretraps;

/**
 * Stand-in for the translator's language helpers (the engine's runtime library), written from the
 * calls in this tree: array length and resizing, string splitting, replacing and slicing, and the
 * error that ends the app.
 */
class bb_std_lang {
	static final float D2R=0.017453292519943295f;
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];

	public static int length(Object t_array){
		return java.lang.reflect.Array.getLength(t_array);
	}
	/**
	 * Throws, so the caller never goes on. bb_app.g_EndApp ends the app with an empty message.
	 */
	public static void error(String t_message){
		throw new RuntimeException(t_message);
	}
	/**
	 * Splits on the literal separator and keeps empty fields: "" gives one empty field and "a,b,"
	 * gives three.
	 */
	public static String[] split(String t_str,String t_separator){
		return t_str.split(java.util.regex.Pattern.quote(t_separator),-1);
	}
	public static String[] stringArray(int t_length){
		String[] t_array=new String[t_length];
		java.util.Arrays.fill(t_array,"");
		return t_array;
	}
	/**
	 * A new array of the element type, holding the old elements that fit.
	 */
	public static Object resize(Object t_array,int t_length,Class<?> t_elementType){
		Object t_resized=java.lang.reflect.Array.newInstance(t_elementType,t_length);
		System.arraycopy(t_array,0,t_resized,0,Math.min(length(t_array),t_length));
		return t_resized;
	}
	public static String replace(String t_str,String t_find,String t_replacement){
		return t_str.replace(t_find,t_replacement);
	}
	public static String slice(String t_str,int t_from,int t_term){
		return t_str.substring(Math.max(t_from,0),Math.min(t_term,t_str.length()));
	}
}
