/*
 * Reads atlas text files and cuts named regions out of their images into c_ImageClass targets.
 * p_LoadAtlas loads the image named by the text file and records each region as a string array of
 * name, x, y, width, height and atlas index in m_ImageDataList. p_Load and p_LoadAnim search that
 * list by exact name, so an atlas must be loaded before any of its regions is requested. Several
 * atlases can be loaded, and their records share one list.
 */
package com.evdelio.treasuretraps;

class c_ImageAtlasClass{
	c_Image[] m_SourceAtlasImages;
	c_List m_ImageDataList;
	c_ImageAtlasClass(){
		m_SourceAtlasImages=new c_Image[0];
		m_ImageDataList=new c_List().m_List_new();
	}
	public final c_ImageAtlasClass m_ImageAtlasClass_new(){
		return this;
	}
	public final void p_LoadAtlas(String sTxtFile){
		String[] t_LoadAtlasLines=bb_std_lang.split(bb_app.g_LoadString(sTxtFile),"\n");
		if(t_LoadAtlasLines[0].compareTo("")==0){
			bb_std_lang.error("unable to load "+sTxtFile+" Altas .txt file");
		}
		// Grows the array by one so earlier atlases keep their indexes; the new atlas is at
		// length-1, and that index is stored as text at position 5 of each record.
		m_SourceAtlasImages=(c_Image[])bb_std_lang.resize(m_SourceAtlasImages,bb_std_lang.length(m_SourceAtlasImages)+1,c_Image.class);
		m_SourceAtlasImages[bb_std_lang.length(m_SourceAtlasImages)-1]=bb_graphics.g_LoadImage(bb_filepath.g_ExtractDir(sTxtFile)+"/"+t_LoadAtlasLines[0],1,c_Image.m_DefaultFlags);
		// each atlas entry spans 7 lines: name, rotate, xy, size, orig, offset, index
		for(int t_i=4;t_i<bb_std_lang.length(t_LoadAtlasLines)-7;t_i+=7){
			String t_itemname=t_LoadAtlasLines[t_i];
			// Strips the "xy:" prefix and all spaces, then splits on commas, so "  xy: 10, 20"
			// becomes ["10","20"]; the size line is handled the same way.
			String[] t_sx=bb_std_lang.split(bb_std_lang.replace(bb_std_lang.replace(t_LoadAtlasLines[t_i+2],"xy:","")," ",""),",");
			String[] t_sw=bb_std_lang.split(bb_std_lang.replace(bb_std_lang.replace(t_LoadAtlasLines[t_i+3],"size:","")," ",""),",");
			m_ImageDataList.p_AddLast(new String[]{t_itemname,t_sx[0],t_sx[1],t_sw[0],t_sw[1],String.valueOf(bb_std_lang.length(m_SourceAtlasImages)-1)});
		}
	}
	/**
	 * The first entry with a matching name wins, and an unknown name is an error. t_startFrame is
	 * 1-based and becomes 0-based here.
	 */
	public final void p_LoadAnim(c_ImageClass t_targetimg,String t_ImgName,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_startFrame,boolean t_usemidhandle){
		// The region is cut from the atlas image, then split into frames by p_GrabFromAtlas2.
		c_Enumerator t_2=this.m_ImageDataList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String[] t_ImageData=t_2.p_NextObject();
			if(t_ImageData[0].compareTo(t_ImgName)==0){
				// Record fields 1–4 are parsed as x, y, width and height, and field 5 selects the
				// source atlas; a non-numeric field throws NumberFormatException from
				// Integer.parseInt.
				t_targetimg.p_GrabFromAtlas2(m_SourceAtlasImages[Integer.parseInt(t_ImageData[5].trim())].p_GrabImage(Integer.parseInt(t_ImageData[1].trim()),Integer.parseInt(t_ImageData[2].trim()),Integer.parseInt(t_ImageData[3].trim()),Integer.parseInt(t_ImageData[4].trim()),1,c_Image.m_DefaultFlags),t_frameCount,t_frameWidth,t_frameHeight,t_startFrame-1,t_usemidhandle);
				return;
			}
		}
		bb_std_lang.error("Image"+t_ImgName+" does not exist in any loaded Atlas'");
	}
	public final void p_Load(c_ImageClass t_targetimg,String t_ImgName,boolean t_usemidhandle){
		c_Enumerator t_3=this.m_ImageDataList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			String[] t_ImageData=t_3.p_NextObject();
			if(t_ImageData[0].compareTo(t_ImgName)==0){
				// With t_usemidhandle, GrabImage receives flags 1 instead of
				// c_Image.m_DefaultFlags; no frame data is set, so the target renders as a single
				// image.
				if(t_usemidhandle){
					t_targetimg.p_GrabFromAtlas(m_SourceAtlasImages[Integer.parseInt(t_ImageData[5].trim())].p_GrabImage(Integer.parseInt(t_ImageData[1].trim()),Integer.parseInt(t_ImageData[2].trim()),Integer.parseInt(t_ImageData[3].trim()),Integer.parseInt(t_ImageData[4].trim()),1,1));
				}else{
					t_targetimg.p_GrabFromAtlas(m_SourceAtlasImages[Integer.parseInt(t_ImageData[5].trim())].p_GrabImage(Integer.parseInt(t_ImageData[1].trim()),Integer.parseInt(t_ImageData[2].trim()),Integer.parseInt(t_ImageData[3].trim()),Integer.parseInt(t_ImageData[4].trim()),1,c_Image.m_DefaultFlags));
				}
				return;
			}
		}
		bb_std_lang.error("Image"+t_ImgName+" does not exist in any loaded Atlas'");
	}
	/**
	 * Forwards to the image's own renderer; the frame is checked only when the image is animated.
	 */
	public final void p_Render(c_ImageClass t_image,float t_x,float t_y,int t_frame){
		t_image.p_Render3(t_x,t_y,t_frame);
	}
	public final void p_Render2(c_ImageClass t_image,float t_x,float t_y,float t_r,float t_sx,float t_sy,int t_frame){
		// The position is truncated to int, so 10.7 draws at 10; rotation and scale pass through
		// unchanged.
		t_image.p_Render4((int)t_x,(int)t_y,t_r,t_sx,t_sy,t_frame);
	}
}
