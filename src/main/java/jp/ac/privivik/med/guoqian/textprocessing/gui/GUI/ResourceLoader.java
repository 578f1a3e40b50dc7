package jp.ac.privivik.med.guoqian.textprocessing.gui.GUI;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

//used for loading images found as resources by name
public class ResourceLoader extends ClassLoader {
	/**
	 * Returns null when no resource has that name; otherwise the image loads lazily, when it is
	 * first drawn.
	 */
	Image getImage(String name){
		Image image = null;
		URL url = null;
		url = getResource(name);
		if (url != null)
			image = Toolkit.getDefaultToolkit().createImage(url);
		return image;
	}

   
}
