/*
 * Static, stateless string helpers with no fields. Most methods first test input with
 * isEmpty/hasText, where whitespace-only text counts as empty, and return a neutral value ("",
 * empty array, default or null) rather than throwing. Splitting comes in two kinds: splitTrimmed
 * splits on a literal delimiter and keeps empty pieces, while tokenize and splitNonEmpty treat
 * each delimiter character as a separator and skip empty tokens. The numeric parsers share one
 * path: trim, strip leading zeros with trimLeadingChar, then parse, and fall back to the caller's
 * default on any failure. Many literals come from TextCipher.decode and TextMask.decode at call
 * time.
 */
package app.launcher;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({ "UseValueOf", "DefaultLocale" })
public class StringUtils {
	
	// Returns the first argument that has non-whitespace content, untrimmed, so ("", "  ", " x ")
	// gives " x "; a null array, an empty array or all-blank arguments give "".
	public static String firstNonBlank(String... strings){
		if(strings ==null || strings.length <=0){
			return "";
		}
		for (String string : strings) {
			if(!hasText(string)){
				continue;
			}
			return string;
		}
		return "";
	}
	
	// Leading zeros are stripped after trimming; an all-zero string makes trimLeadingChar return
	// null, so it is replaced with a decoded literal before parsing, and any parse failure returns
	// the default.
	public static float parseFloatOr(String s, float defalut){
		if(isEmpty(s)){
			return defalut;
		}
		try {
			s=trimLeadingChar(s.trim(), '0');
			if(isEmpty(s)){
				s=TextCipher.decode("");
			}
			return Float.parseFloat(s);
		} catch (Exception e) {
			return defalut;
		}
	}

	// Exact inverse of isEmpty: true only for a non-null string holding a character that trim()
	// keeps.
	public static boolean hasText(String str) {
		if (str == null || str.equals("") || str.trim().equals(""))
			return false;
		return true;
	}

	public static boolean isEmpty(String str) {
		if (str == null || str.equals("") || str.trim().equals(""))
			return true;
		return false;
	}

	// Blank input counts as true; the result is false only when the trimmed text matches a decoded
	// literal, ignoring case.
	public static boolean isNotNullString(String str) {
		if (isEmpty(str))
			return true;
		if (str.trim().equalsIgnoreCase(TextMask.decode("")))
			return false;
		return true;
	}

	// Returns null, not "", when every character equals f, e.g. ("000", '0') gives null, while
	// ("0120", '0') gives "120"; callers in this class catch the null through isEmpty.
	public static String trimLeadingChar(String str, char f) {
		if (str == null || str.length() <= 0)
			return str;
		int firstIdx = -1;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) != f) {
				firstIdx = i;
				break;
			}
		}
		if (firstIdx >= 0) {
			return str.substring(firstIdx);
		}
		return null;
	}

	// Splits on the whole delimiter string, trims each piece and keeps empty pieces: ("a , b,,c",
	// ",") gives ["a","b","","c"]. Blank input gives an empty array, and a blank or absent
	// delimiter returns the original untrimmed string as the only element.
	public static String[] splitTrimmed(String theString, String delimiter) {
		if (isEmpty(theString)) {
			return new String[0];
		} else if (isEmpty(delimiter) || (theString.indexOf(delimiter.trim()) == -1)) {
			return new String[] { theString };
		} else {
			theString = theString.trim();
			delimiter = delimiter.trim();
			int startIndex = 0;
			int stopIndex = 0;
			List<String> stringList = new ArrayList<String>();
			// Each pass consumes one delimiter, and startIndex moves past it so the next search
			// begins after it.
			while ((stopIndex = theString.indexOf(delimiter, startIndex)) >= 0) {
				String strChunk = theString.substring(startIndex, stopIndex);
				startIndex = stopIndex + delimiter.length();
				stringList.add(nullToEmpty(strChunk).trim());
			}

			// The text after the last delimiter is appended as a final piece, which is "" when the
			// string ends with the delimiter, so "a," gives ["a",""].
			if (startIndex <= theString.length()) {
				stringList.add(nullToEmpty(theString.substring(startIndex, theString.length())).trim());
			}

			String[] stringArray = new String[stringList.size()];
			for (int i = 0; i < stringArray.length; i++) {
				stringArray[i] = (String) stringList.get(i);
			}

			return stringArray;
		}
	}
	
	// Lowercases both strings before searching; a null str or toFind throws NullPointerException.
	public static int indexOfIgnoreCase(String str, String toFind, int start){
		return str.toLowerCase().indexOf(toFind.toLowerCase(), start);
	}

	// Always returns exactly count elements: missing pieces are padded with "" and extra pieces
	// are dropped, so ("a,b,c", ",", 2) gives ["a","b"].
	public static String[] splitIntoCount(String theString, String delimiter, int count) {
		if (count <= 0) {
			return new String[0];
		}

		String[] tempResult = splitTrimmed(theString, delimiter);
		String[] finalResult = new String[count];
		int idx = 0;
		for (int i = 0; i < finalResult.length; i++) {
			if (idx >= tempResult.length) {
				finalResult[i] = "";
			} else {
				finalResult[i] = tempResult[idx++];
			}
		}
		return finalResult;
	}

	// Each character of delimiter is a separate separator, runs of separators yield no empty
	// tokens, and tokens are not trimmed: ("a,,b", ",") gives ["a","b"]. A whitespace-only
	// delimiter counts as blank and returns the whole string.
	public static String[] tokenize(String theString, String delimiter) {
		if (isEmpty(theString)) {
			return new String[0];
		} else if (isEmpty(delimiter)) {
			return new String[] { theString };
		} else {
			StringTokenizer st = new StringTokenizer(theString, delimiter);

			List<String> stringList = new ArrayList<String>();

			try {
				while (st.hasMoreElements()) {
					stringList.add(st.nextToken());
				}

				String[] stringArray = new String[stringList.size()];
				for (int i = 0; i < stringArray.length; i++) {
					stringArray[i] = (String) stringList.get(i);
				}

				return stringArray;
			} catch (Exception ex) {
				return new String[0];
			}
		}
	}

	// Field i covers [i*fieldSize, (i+1)*fieldSize). A field that would run past the end becomes
	// "", because substringSafe rejects an endIndex beyond the length: "abcde" with size 2 and
	// count 3 gives ["ab","cd",""]. A null string gives all "".
	public static String[] splitFixedWidth(String theString, int fieldSize, int fieldCount) {
		if (fieldSize <= 0) {
			fieldSize = 1;
		}
		if (fieldCount <= 0) {
			return new String[0];
		}
		String[] results = new String[fieldCount];
		for (int i = 0; i < results.length; i++) {
			results[i] = substringSafe(theString, i * fieldSize, (i + 1) * fieldSize, "");
		}
		return results;
	}

	// Fills slots from tokenize. Tokens beyond the slot count are concatenated onto the last slot
	// with no separator, so ("a,b,c,d", ",", 2) gives ["a","bcd"].
	public static String[] splitIntoParts(String theString, String delimiter, int parts) {
		if (parts <= 0) {
			return new String[0];
		}
		String[] tempResult = tokenize(theString, delimiter);
		String[] finalResult = new String[parts];
		int idx = 0;
		for (int i = 0; i < finalResult.length; i++) {
			if (idx >= tempResult.length) {
				finalResult[i] = "";
			} else {
				finalResult[i] = tempResult[idx++];
			}
		}
		while (idx < tempResult.length) {
			finalResult[finalResult.length - 1] += tempResult[idx++];
		}
		return finalResult;
	}

	public static boolean isLetter(char c) {
		int i = (int) c;
		if (isAsciiLetterCode(i))
			return true;
		return false;
	}

	public static boolean isDigit(char c) {
		int i = (int) c;
		if (isDigitCode(i))
			return true;
		return false;
	}

	public static boolean isDigitCode(int code) {
		if (code >= 0x30 && code <= 0x39)
			return true;
		return false;
	}

	// Accepts only ASCII A–Z (0x41–0x5A) and a–z (0x61–0x7A), so accented and other non-ASCII
	// letters are rejected.
	public static boolean isAsciiLetterCode(int code) {
		if ((code > 0x40 && code < 0x5b) || (code > 0x60 && code < 0x7b))
			return true;
		return false;
	}

	// Keeps only ASCII letters and digits in their original order: "a-1 b" gives "a1b". Null or
	// blank input gives "".
	public static String keepLettersAndDigits(String s) {
		String result = "";
		int len = !isEmpty(s) ? s.length() : 0;
		for (int i = 0; i < len; i++) {
			char c = s.charAt(i);
			if (isLetter(c)) {
				result = result + c;
			} else if (isDigit(c)) {
				result = result + c;
			}
		}
		return nullToEmpty(result);
	}

	// Returns the smallest index at or after startIndex where any non-blank search string occurs,
	// or -1 if none occurs. A negative start is clamped to 0, and a start at or past the end
	// returns -1. Example: ("a=b==c", {"==","="}, 0) gives 1.
	public static int indexOfAny(String theString, String[] findStrArr, int startIndex) {
		if (theString == null || findStrArr == null || findStrArr.length <= 0) {
			return -1;
		} else if (startIndex >= theString.length()) {
			return -1;
		} else if (startIndex < 0) {
			startIndex = 0;
		}

		int[] curFinds = new int[findStrArr.length];
		int leastIdx = 0;
		for (int i = 0; i < findStrArr.length; i++) {
			if (findStrArr[i] == null || findStrArr[i].trim().equals("")) {
				curFinds[i] = -1;
			} else {
				curFinds[i] = theString.indexOf(findStrArr[i], startIndex);
			}
			// A -1 in the current best slot means no hit yet, so slot i replaces it even if it is
			// also -1. Otherwise a strictly earlier hit wins, and on the same index the longer
			// search string is kept.
			if (curFinds[leastIdx] == -1) {
				leastIdx = i;
			} else if ((curFinds[i] >= 0) && (curFinds[i] <= curFinds[leastIdx])) {
				if (curFinds[i] != curFinds[leastIdx]) {
					leastIdx = i;
				} else if (findStrArr[i].length() > findStrArr[leastIdx].length()) {
					leastIdx = i;
				}
			}
		}

		return curFinds[leastIdx];
	}

	// Like tokenize, but tokens are trimmed, blank tokens are skipped and the result is a List:
	// ("a, ,b", ",") gives ["a","b"]. A null delimiter returns the whole string untrimmed, and
	// blank input returns an empty list.
	public static List<String> splitNonEmpty(String theString, String delimiter) {
		if (isEmpty(theString)) {
			return new ArrayList<String>(0);
		}
		List<String> groupList = new ArrayList<String>();
		if (null == delimiter) {
			groupList.add(theString);
			return groupList;
		}
		StringTokenizer st = new StringTokenizer(theString, delimiter);
		List<String> ret =groupList;
		try {
			while (st.hasMoreElements()) {
				String item = st.nextToken();
				if (!hasText(item)) {
					continue;
				}
				item = item.trim();
				groupList.add(item);
			}
		} catch (Exception e) {
			// A tokenizer failure discards any tokens already collected and returns an empty list.
			ret =new ArrayList<String>(0);
		}
		return ret;
	}

	public static boolean equalsIgnoreCaseTrim(String str1, String str2) {
		return equalsWithOptions(str1, str2, false, true, true);
	}

	public static boolean isNotEqualOptions(String str1, String str2, boolean nullEqual, boolean trimEqual,
			boolean ignoreCase) {
		return !(equalsWithOptions(str1, str2, nullEqual, trimEqual, ignoreCase));
	}

	public static boolean isDifferent(String str1, String str2) {
		return !(equalsWithOptions(str1, str2, false, true, true));
	}

	// nullEqual chooses how nulls compare. When false, any null is unequal, even two nulls; when
	// true, two nulls are equal and a single null is not. Then trimEqual trims both sides and
	// ignoreCase compares case-insensitively: ("A ", "a", false, true, true) gives true.
	public static boolean equalsWithOptions(String str1, String str2, boolean nullEqual, boolean trimEqual,
			boolean ignoreCase) {
		if (!nullEqual) {
			if (null == str1 || str2 == null) {
				return false;
			}
		} else {
			if (null == str1 && str2 == null) {
				return true;
			} else if (null == str1 && str2 != null) {
				return false;
			} else if (null != str1 && str2 == null) {
				return false;
			}
		}

		if (str1 == null) {
			str1 = "";
		}
		if (str2 == null) {
			str2 = "";
		}

		if (trimEqual) {
			str1 = str1.trim();
			str2 = str2.trim();
		}

		if (ignoreCase) {
			return str1.equalsIgnoreCase(str2);
		} else {
			return str1.equals(str2);
		}
	}

	// Returns defaultReturn instead of throwing for a null string or any index outside 0..length;
	// beginIndex > endIndex throws inside substring and is also caught. Example: ("abc", 1, 5,
	// "x") gives "x".
	public static String substringSafe(String str, int beginIndex, int endIndex, String defaultReturn) {
		if (str == null || beginIndex < 0 || beginIndex > str.length()) {
			return defaultReturn;
		}
		if (endIndex < 0 || endIndex > str.length()) {
			return defaultReturn;
		}
		try {
			return str.substring(beginIndex, endIndex);
		} catch (Exception e) {
			return defaultReturn;
		}
	}

	// A beginIndex equal to the length is allowed and gives "".
	public static String substringFrom(String str, int beginIndex, String defaultReturn) {
		if (str == null || beginIndex < 0 || beginIndex > str.length()) {
			return defaultReturn;
		}
		try {
			return str.substring(beginIndex);
		} catch (Exception e) {
			return defaultReturn;
		}
	}

	public static char charAtOr(String str, int index, char defaultChar) {
		if (str == null) {
			return defaultChar;
		}
		if (index >= 0 && index < str.length()) {
			return str.charAt(index);
		}
		return defaultChar;
	}

	// A string longer than maxLen keeps its first maxLen-1 characters and gets a decoded suffix.
	// maxLen must be at least 1 when truncation happens, otherwise substring throws.
	public static String truncateWithEllipsis(String str, int maxLen) {
		if (str == null) {
			return "";
		}
		if (str.length() > maxLen) {
			return str.substring(0, maxLen - 1) + TextMask.decode("");
		}
		return str;
	}

	public static String toTitleCase(String theString) {
		if (theString == null || theString.trim().equals("")) {
			return "";
		}
		return capitalizeWords(theString, false);

	}

	// Trims the input, lowercases it unless alreadyLowercase is set, then uppercases the first
	// character of each token split on a decoded separator set. StringTokenizer does not return
	// separators, so tokens are joined with nothing between them.
	public static String capitalizeWords(String theString, boolean alreadyLowercase) {
		if (theString == null || theString.trim().equals("")) {
			return "";
		}

		theString = theString.trim();
		if (!alreadyLowercase) {
			theString = theString.toLowerCase();
		}

		StringBuilder result = new StringBuilder(theString.length());
		StringTokenizer tempTok = new StringTokenizer(theString, TextCipher.decode(""));
		while (tempTok.hasMoreTokens()) {
			String token = tempTok.nextToken();
			result.append(Character.toUpperCase(token.charAt(0)));
			if (token.length() > 1) {
				result.append(token.substring(1));
			}
		}
		return result.toString();

	}

	// Mode 0 replaces each '\n' with one decoded literal, mode 1 with two literals in a row, and
	// mode 2 with another single literal. Any other mode appends nothing and returns "". Null
	// input throws inside the try, prints the stack trace and returns "".
	public static String replaceNewlines(String theString, int startNewLine) {
		try {
			int length = theString.length();
			StringBuffer sb = new StringBuffer(length);
			if (startNewLine == 0)
				for (int i = 0; i <= length - 1; i++)
					if (theString.charAt(i) != '\n') {
						sb.append(theString.charAt(i));
					} else {
						sb.append(TextMask.decode(""));
					}

			if (startNewLine == 1)
				for (int i = 0; i <= length - 1; i++)
					if (theString.charAt(i) != '\n') {
						sb.append(theString.charAt(i));
					} else {
						sb.append(TextCipher.decode(""));
						sb.append(TextMask.decode(""));
					}

			if (startNewLine == 2)
				for (int i = 0; i <= length - 1; i++)
					if (theString.charAt(i) != '\n') {
						sb.append(theString.charAt(i));
					} else {
						sb.append(TextCipher.decode(""));
					}

			return sb.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}

	public static long parseLongOr(String str, long defaultValue){
		return parseLongTrimDecimal(str, defaultValue, false);
	}

	public static int parseInt(String str, int defaultValue) {
		return parseIntTrimDecimal(str, defaultValue, false);
	}

	// With cutDecimal, everything from the first '.' is dropped, and a leading '.' replaces the
	// string with a decoded literal. Then leading zeros are stripped: ("007.9", 0, true) becomes
	// "007", then "7", then 7. Overflow or non-numeric text returns the default.
	public static int parseIntTrimDecimal(String str, int defaultValue, boolean cutDecimal) {
		if (isEmpty(str)) {
			return defaultValue;
		}
		try {
			if (cutDecimal) {
				int dotIdx = str.indexOf('.');
				if (dotIdx == 0) {
					str = TextMask.decode("");
				} else if (dotIdx > 0) {
					str = substringSafe(str, 0, dotIdx, TextCipher.decode(""));
				}
			}
			// An all-zero string becomes null here, and the isEmpty check below replaces it before
			// parsing.
			str = trimLeadingChar(str.trim(), '0');
			if (isEmpty(str)) {
				str = TextMask.decode("");
			}
			return Integer.parseInt(str);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	// Same steps as parseIntTrimDecimal, but parsed into the long range.
	public static long  parseLongTrimDecimal(String str, long defaultValue, boolean cutDecimal) {
		if (isEmpty(str)) {
			return defaultValue;
		}
		try {
			if (cutDecimal) {
				int dotIdx = str.indexOf('.');
				if (dotIdx == 0) {
					str = TextMask.decode("");
				} else if (dotIdx > 0) {
					str = substringSafe(str, 0, dotIdx, TextCipher.decode(""));
				}
			}
			str = trimLeadingChar(str.trim(), '0');
			if (isEmpty(str)) {
				str = TextMask.decode("");
			}
			return Long.parseLong(str);
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	// Same zero-stripping and fallback path as parseFloatOr, parsed as a double.
	public static double parseDoubleOr(String str, double defaultValue) {
		if (isEmpty(str)) {
			return defaultValue;
		}
		try {
			str = trimLeadingChar(str.trim(), '0');
			if (isEmpty(str)) {
				str = TextMask.decode("");
			}
			return Double.parseDouble(str);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	// Boolean(String) is true only for "true" in any case, so after trimming, "TRUE" gives true
	// and "yes" gives false.
	public static boolean parseBoolean(String str) {
		if (isEmpty(str)) {
			return false;
		}
		str = str.trim();

		Boolean bool=new Boolean(str);
		boolean value=bool.booleanValue();
		return value;
	}

	// Counts bytes in the platform default charset, so a non-ASCII result depends on the device
	// setting. Whitespace-only text returns 0.
	public static int byteLength(String rawText) {
		if (!isEmpty(rawText)) {
			byte[] bt = rawText.getBytes();
			return bt.length;
		} else {
			return 0;
		}
	}

	// Blank text returns 0 without checking the charset name; an unknown charset on other text
	// throws UnsupportedEncodingException.
	public static int byteLengthInCharset(String rawText, String charset) throws UnsupportedEncodingException {
		if (isEmpty(rawText)) {
			return byteLength(rawText);
		} else {
			byte[] bt = rawText.getBytes(charset);
			return bt.length;
		}
	}

	// A shorter string is right-padded with padChar up to length: ("ab", 4, '*') gives "ab**". A
	// longer string is cut to length when trimToLen is set, otherwise it throws
	// IllegalArgumentException unless allowTrunc is set, in which case it is returned unchanged.
	public static String padOrTrim(String str, int length, char padChar, boolean trim, boolean allowTrunc,
			boolean trimToLen) {
		if (str == null) {
			str = "";
		}

		if (trim) {
			str = str.trim();
		}

		if (str.length() < length) {
			StringBuffer sb = new StringBuffer(length);
			sb.append(str);

			while (sb.length() < length) {
				sb.append(padChar);
			}

			str = sb.toString();
		} else if (trimToLen) {
			if (str.length() != length) {
				str = str.substring(0, length);
			}
		} else if (!allowTrunc) {
			if (str.length() > length) {
				throw new IllegalArgumentException(TextCipher.decode("") + length + TextMask.decode("") + str.length());
			}
		}
		if (str == null) {
			str = "";
		}
		return str;
	}

	// Literal, non-regex replacement scanned left to right; replaced text is not searched again:
	// ("a.b.c", ".", "-") gives "a-b-c". Blank str gives "", and an empty fromStr returns str
	// unchanged.
	public static String replaceAll(String str, String fromStr, String toStr) {

		if (str == null || str.trim().equals("")) {
			return "";
		}

		if (fromStr == null || fromStr.equals("")) {
			return str;
		}

		if (toStr == null) {
			toStr = "";
		}

		int p1 = 0;
		int p2 = 0;
		StringBuffer sb = new StringBuffer();

		while ((p2 = str.indexOf(fromStr, p1)) >= 0) {
			sb.append(str.substring(p1, p2));
			sb.append(toStr);
			p1 = p2 + fromStr.length();
		}

		if (p1 <= str.length()) {
			sb.append(str.substring(p1, str.length()));
		}

		str = sb.toString();
		return str;

	}

	// Truncates only when the default-charset byte length exceeds twice theMaxBytes. It then
	// copies characters until the running byte count reaches that limit and appends a decoded
	// suffix. With 1-byte characters, max 3 and "abcdefgh" (8 > 6), the result is "abcdef" plus
	// the suffix; a multi-byte last character can carry the count past the limit.
	public static String truncateBytes(String theApid, int theMaxBytes) {
		if (theApid.getBytes().length > theMaxBytes * 2) {
			int totLen = 0;

			String subsContent = "";
			for (int i = 0; i < theApid.length(); i++) {

				subsContent += theApid.substring(i, i + 1);
				totLen += theApid.substring(i, i + 1).getBytes().length;

				if (totLen >= theMaxBytes * 2) {
					break;
				}
			}

			subsContent += TextMask.decode("");
			theApid = subsContent;
		}

		return theApid;
	}

	// Starts with up to byteLength characters from startIndex, since every character takes at
	// least one byte, then drops one character at a time until the encoding fits. Example: "a", a
	// 3-byte character, then "b", with start 0 and byteLength 3: 5 bytes, then 4, then "a" at 1
	// byte. A null str or negative start returns str unchanged, and a start past the end gives "".
	public static String substringByBytes(String str, int startIndex, int byteLength) {

		if (str == null || startIndex < 0) {
			return str;
		}

		if (startIndex > str.length()) {
			return "";
		}

		int endIndex = Math.min(startIndex + byteLength, str.length());
		String substringResult = substringSafe(str, startIndex, endIndex, str);
		while ((substringResult != null) && (substringResult.getBytes().length > byteLength)) {
			endIndex--;
			substringResult = substringSafe(str, startIndex, endIndex, str);
		}
		return substringResult;
	}

	// Dropping more characters than the string holds gives ""; a null string throws.
	public static String dropLastChars(String str, int charsToDrop) {
		int len = str.length() - charsToDrop;
		if (len < 0) {
			return "";
		} else {
			return str.substring(0, len);
		}
	}

	// Appends a decoded separator after every element, then removes the final character of the
	// built string. An empty array gives "" and a null array throws.
	public static String concatStrings(String[] theStringArray) {
		if (theStringArray.length == 0) {
			return "";
		}
		String result = "";
		for (int i = 0; i < theStringArray.length; i++) {
			result += theStringArray[i] + TextCipher.decode("");
		}
		result = result.substring(0, result.length() - 1);
		return result;
	}
	
	// Wraps each element in a decoded prefix and suffix, then removes the final character of the
	// built string.
	public static String joinStrings(String[] theStringArray) {
		if (theStringArray.length == 0) {
			return "";
		}
		String result = "";
		for (int i = 0; i < theStringArray.length; i++) {
			result += TextMask.decode("") + theStringArray[i] + TextCipher.decode("");
		}
		result = result.substring(0, result.length() - 1);
		return result;
	}

	// The separator goes only between elements, so {1,2,3} gives 1, sep, 2, sep, 3 with no
	// trailing separator. A null or empty array gives "".
	public static String joinInts(int[] theArray){
		if(null ==theArray){return "";}
		String result="";
		for(int i=0 ;i<theArray.length;i++ ){
			result = result+theArray[i]+"";
			if(i <theArray.length-1){
				result=result+TextCipher.decode("");
			}
		}
		return result;
	}
	
	// Strips the prefix repeatedly while the string stays longer than it, so the string is never
	// consumed entirely: ("ababx", "ab") gives "x", but ("abab", "ab") gives "ab".
	public static String stripRepeatedPrefix(String stringWithPrefix, String prefix) {
		if (stringWithPrefix != null) {
			if (stringWithPrefix.length() > 0) {
				if (prefix != null) {
					if (prefix.length() > 0) {
						while (stringWithPrefix.length() > prefix.length() && stringWithPrefix.startsWith(prefix)) {
							if (stringWithPrefix.length() > prefix.length()) {
								stringWithPrefix = stringWithPrefix.substring(prefix.length());
							}
						}
					}
				}
			}
		}
		return stringWithPrefix;
	}

	// Compiles the pattern on every call and returns the first match, or null for blank input or
	// no match. An invalid pattern throws PatternSyntaxException.
	public static String findRegex(String targetStr, String patternToMatch) {
		if (!isEmpty(targetStr)) {
			Pattern p = Pattern.compile(patternToMatch);
			Matcher m = p.matcher(targetStr);
			if (m.find()) {
				return m.group();
			}
		}
		return null;
	}

	// Tries the first decoded pattern. If it does not match, it tries the second pattern and
	// appends a decoded literal before parsing. Returns 0 when neither matches; a match that is
	// not a valid number throws NumberFormatException.
	public static double parseDoubleValue(String targetStr) {
		double interestRateDouble = 0;
		if (!isEmpty(targetStr)) {
			String strRetrieved = findRegex(targetStr, TextMask.decode(""));
			if (!isEmpty(strRetrieved)) {
				interestRateDouble = Double.parseDouble(strRetrieved);
			} else {
				strRetrieved = findRegex(targetStr, TextCipher.decode(""));
				if (!isEmpty(strRetrieved)) {
					interestRateDouble = Double.parseDouble(strRetrieved + TextMask.decode(""));
				}
			}
		}
		return interestRateDouble;
	}

	// getFields() returns public fields, inherited ones included. Each non-final String value is
	// trimmed in place on the same object, which is then returned. A reflection failure prints the
	// stack trace and returns null, and fields trimmed before the failure stay trimmed.
	public static Object trimStringFields(Object obj) {
		if (obj == null) {
			return null;
		}
		Object result = obj;
		if (obj != null) {
			try {
				Field[] entityFields = obj.getClass().getFields();
				Object entityFieldValue = null;
				for (int i = 0; i < entityFields.length; i++) {
					entityFieldValue = entityFields[i].get(obj);
					if (entityFieldValue instanceof String && !Modifier.isFinal(entityFields[i].getModifiers())) {
						entityFieldValue = ((String) entityFieldValue).trim();
						entityFields[i].set(obj, entityFieldValue);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return result;
	}

	// Builds a triangular table on every call: row r (0–11) has r+1 entries, so (3, 3) is valid
	// but (3, 4) throws ArrayIndexOutOfBoundsException.
	public static String getTableEntry(int theRow, int theColumn) {
		String[][] table ={
				{TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")},
				{TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")},
				{TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")},
				{TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")},
				{TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode("")},
				{TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""),
						TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")},
				{TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode(""),
						TextMask.decode(""), TextCipher.decode(""), TextMask.decode(""), TextCipher.decode("")}

		};
		return table[theRow][theColumn];
	}
	
	// Output has the same length as the input. XOR undoes itself, so xorDecode(xorDecode(s))
	// equals s. A null string throws.
	public static String xorDecode(String str) {
		int s=str.length();
		char[] retc =new char[s];
		
		// keys alternate starting from the last character
		char[] cipherMarix ={0x67,0x2e};
		for(int i=str.length()-1,ic=0;i>=0;i--){
			char c =str.charAt(i);
			retc[i]=(char)(c ^cipherMarix[ic]);
			ic=(ic+1)%cipherMarix.length;
		}
		
		return new String(retc);
	}

	// Runs one sample string through both tokenize and splitTrimmed and prints each token between
	// decoded markers, so the per-character and literal-delimiter splits can be compared.
	public static void main(String[] args) {


		String testWord = TextCipher.decode("");
		System.out.println(TextMask.decode(""));
		String[] testTokens = tokenize(testWord, TextCipher.decode(""));
		for (int i = 0; i < testTokens.length; i++) {
			System.out.println(TextMask.decode("") + testTokens[i] + TextCipher.decode(""));
		}

		System.out.println(TextMask.decode(""));
		String[] testSplitTokens = splitTrimmed(testWord, TextCipher.decode(""));
		for (int i = 0; i < testSplitTokens.length; i++) {
			System.out.println(TextMask.decode("") + testSplitTokens[i] + TextCipher.decode(""));
		}

	}
	
	public static String nullToEmpty(String in) {
		return in == null ? "" : in;
	}
	
	// Walks characters under the column rule below and stops at the first one that would exceed
	// maxWidth. A decoded suffix is appended when any character was dropped and is not counted in
	// the width: "abcd" with width 3 gives "abc" plus the suffix.
	public static String truncateToWidth(String value, int maxWidth) {
		if (!hasText(value)) {
			return "";
		}
		if (maxWidth <= 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		char[] chars = value.toCharArray();
		int width = 0;
		for (int i = 0; i < chars.length; i++) {
			// non-ASCII characters take two columns
			int newWidth = (chars[i] < '\u0080' ? 1 : 2) + width;
			if (newWidth <= maxWidth) {
				sb.append(chars[i]);
				width = newWidth;
			} else {
				break;
			}
		}
		if (sb.length() < value.length()) {
			sb.append(TextCipher.decode(""));
		}
		return sb.toString();
	}

	// The input is parsed as a long first, so decimal, blank or out-of-range text throws
	// NumberFormatException before the decoded DecimalFormat pattern is applied.
	public static String formatNumber(String number) {
		return new DecimalFormat(TextCipher.decode(""))
				.format(Long.parseLong(number));
	}

	public static String trimOrEmpty(String s) {
		return s == null ? "" : s.trim();
	}
}
