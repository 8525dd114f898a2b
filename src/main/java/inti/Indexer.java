/*
 * Writes files.txt in the working directory: a tab-indented ../../Classes/ path for each .cpp file
 * found there, then an #include line for each header-like name. Each of the two passes lists the
 * directory on its own.
 */
package inti;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class Indexer {
	
	private static void getcppfiles(PrintWriter writer) {
		File folder = new File("./"); 
		File[] listOfFiles = folder.listFiles(); 
		List<String> names = new ArrayList<String>();
		String prename = "\t\t\t\t\t../../Classes/";
		// The order of listFiles is not guaranteed, so output follows the file system.
		for (int i = 0; i < listOfFiles.length; i++) {
			if (listOfFiles[i].isFile() && listOfFiles[i].getName().endsWith(".cpp")) {
				names.add(listOfFiles[i].getName());
			}
		}
		String line = "";
		for(int i = 0; i < names.size(); i++) {
			line += prename + names.get(i);
			// Every entry except the last ends with a backslash, so for a.cpp and b.cpp only the
			// a.cpp line has one.
			if(i < names.size() - 1) {
				line += " \\";
			}
			writer.println(line); 
			line = "";
		}
	}
	
	private static void getdothfiles(PrintWriter writer) {
		File folder = new File("./"); 
		File[] listOfFiles = folder.listFiles(); 
		List<String> names = new ArrayList<String>();
		String prename = "#include \"";
		for (int i = 0; i < listOfFiles.length; i++) {
			// This uses contains rather than endsWith, so names such as x.hpp or a.html also
			// match.
			if (listOfFiles[i].isFile() && listOfFiles[i].getName().contains(".h")) {
				names.add(listOfFiles[i].getName());
			}
		}
		String line = "";
		for(int i = 0; i < names.size(); i++) {
			line += prename + names.get(i) + "\"";
			writer.println(line); 
			line = "";
		}
	}

	public static void main(String[] args) {
		try {
			PrintWriter writer = new PrintWriter("files.txt", "UTF-8");
			getcppfiles(writer);
			getdothfiles(writer);
			// Closing flushes the buffered output, and an earlier exception skips it.
			writer.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
