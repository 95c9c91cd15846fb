/*
 * Lazily built singleton that maps a Chinese character to its pinyin readings. On first use it
 * loads a properties resource keyed by the character's upper-case hex code. getPinyin returns that
 * character's readings as an array, or null when it has no entry.
 */
package belrazo.com.movieeyes.helper;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class PinyinDict {

    private static PinyinDict dict = null;
    private Properties properties = null;

    private PinyinDict() {
        loadDictionary();
    }

    private void loadDictionary() {
        try (BufferedInputStream is = new BufferedInputStream(
                getClass().getResourceAsStream("/assets/unicode_to_simple_pinyin.txt"))) {

            properties = new Properties();
            properties.load(is);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String[] parseEntry(char value) {
        String entry = findEntry(value);
        String[] pinyins = null;
        if (entry != null) {
            // A value holds its readings between the first "(" and the last ")", split on commas,
            // so "(a,b)" gives {"a", "b"}.
            int left = entry.indexOf("(");
            int right = entry.lastIndexOf(")");
            pinyins = entry.substring(left + "(".length(), right).split(",");
        }

        return pinyins;
    }

    private String findEntry(char target) {
        // Keys are the upper-case hex code of the char with no padding; for example, the char
        // 0x4E2D gives the key "4E2D".
        String key = Integer.toHexString(target).toUpperCase();
        return properties.getProperty(key);
    }

    public static String[] getPinyin(char raw) {
        return getInstance().parseEntry(raw);
    }

    public static PinyinDict getInstance() {
        return dict == null ? dict = new PinyinDict() : dict;
    }
}
