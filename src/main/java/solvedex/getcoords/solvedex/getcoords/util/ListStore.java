package solvedex.getcoords.solvedex.getcoords.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Lines live in memory and reach the file only on save; I/O errors are printed, not thrown.
 */
public class ListStore {
	private File file;
	private ArrayList<String> values = new ArrayList<String>();
	public ListStore(File file){
		this.file = file;
		// Create the file on the first start.
		try{
			file.createNewFile();
		}catch (IOException ex){
			ex.printStackTrace();
		}
	}
	
	public void load(){
		// Add each line that the list doesn't hold yet, keeping what is in memory.
		try{
			for(String line : Files.readAllLines(file.toPath())){
				if(!values.contains(line)){
					values.add(line);
				}
			}
		}catch (IOException ex){
			ex.printStackTrace();
		}
	}
	
	public void save(){
		// Replace the file with the whole list, one entry a line.
		try{
			Files.write(file.toPath(), values);
		}catch (IOException ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * This is the live list, so changes made through it are saved too.
	 */
	public ArrayList<String> getValues(){
		return values;
	}
	
	public void add(String value){
		values.add(value);
	}
	
	public void remove(String value){
		// Removes only the first equal entry.
		values.remove(value);
	}

}
