/*
 * Expands a string into every spelling it could have in pinyin. Each character is first turned
 * into a list of options, and combine then takes every way of picking one option per character, in
 * order.
 */
package belrazo.com.movieeyes.helper;

import java.util.HashSet;
import java.util.Set;

public class PinyinExpander {

    /**
     * 把字符串中每个汉字换成它的所有拼音（字母、数字和*保留原样，其余字符记为"null!"），返回全部拼音组合
     */
    public Set<String> expand(String value) {
        char[] charas = value.toCharArray();

        String[][] pinyins = new String[value.length()][];
        for (int i = 0; i < charas.length; i++) {
            char chara = charas[i];
            // Only characters from U+4E00 to U+9FA5 are looked up in PinyinDict.
            if (String.valueOf(chara).matches("[\\u4E00-\\u9FA5]+")) {

                String[] pinyinRaw = PinyinDict.getPinyin(chara);
                if (pinyinRaw == null) {
                    // No dictionary entry: the character counts as any other one.
                    pinyinRaw = new String[] { "null!" };
                }
                // Copies the readings into a new array, so the row for this character is separate
                // from the array returned by the dictionary.
                pinyins[i] = new String[pinyinRaw.length];

                for (int j = 0; j < pinyinRaw.length; j++) {
                    pinyins[i][j] = pinyinRaw[j];
                }
            }
            else if ((chara >= 'A' && chara <= 'Z') || (chara >= 'a' && chara <= 'z') || (chara >= '0' && chara <= '9') || chara == '*') {
                pinyins[i] = new String[] { String.valueOf(charas[i]) };
            }
            else {
                pinyins[i] = new String[] { "null!" };
            }
        }
        return combine(pinyins);
    }

    private Set<String> combine(String[][] arrays) {
        // The count is the product of the option counts; for example, sizes 2, 1 and 3 give 6. An
        // empty input gives 1, and the result is the set {""}.
        int combinations = 1;

        for (int i = 0; i < arrays.length; i++) {
            combinations *= arrays[i].length;
        }

        // A HashSet drops duplicate spellings, and its iteration order is not the order in which
        // combinations were built.
        Set<String> pinyinSet = new HashSet<String>();

        for (int i = 0; i < combinations; i++) {
            int elementLength = 1;
            String combination = "";

            for (int j = 0; j < arrays.length; j++) {
                elementLength *= arrays[j].length;
                // Works like an odometer with the first column slowest. For sizes 2 and 3 (6
                // combinations) and i=4, column 0 picks 4/(6/2)%2=1 and column 1 picks
                // 4/(6/6)%3=1.
                combination += arrays[j][i / (combinations / elementLength) % arrays[j].length];
            }
            pinyinSet.add(combination);
        }
        return pinyinSet;
    }

}
