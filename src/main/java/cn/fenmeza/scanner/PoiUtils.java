/*
 * Fills a .doc template from the stream with each key's value and writes it to the named file.
 */
package cn.fenmeza.scanner;

import org.apache.poi.hwpf.HWPFDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class PoiUtils {

  public static void writeToDoc(InputStream inputStream, String filename, Map<String, String> valuesMap) throws IOException {
    try (HWPFDocument document = new HWPFDocument(inputStream);
         OutputStream outputStream = new FileOutputStream(filename)) {
      for (Map.Entry<String, String> entry : valuesMap.entrySet()) {
        // Replacements run in map order, so a value containing a later key is changed again.
        document.getRange().replaceText(entry.getKey(), entry.getValue());
      }
      document.write(outputStream);
    }
  }
}
