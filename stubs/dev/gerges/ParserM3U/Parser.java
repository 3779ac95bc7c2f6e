// Stand-in for the ParserM3U library's Parser (not served here): reads an (extended) M3U playlist into
// entries, in file order. Each #EXTINF line names the next URL line; a URL without one is skipped.
package dev.gerges.ParserM3U;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Parser {

    // key="value" (or an unquoted value) in the attribute part of an #EXTINF line.
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z0-9_-]+)=(?:\"([^\"]*)\"|([^\\s\"]+))");
    private static final String EXTINF = "#EXTINF:";

    public Parser() {
    }

    /** Reads the stream to its end as UTF-8 and closes it. */
    public List<Entry> parse(InputStream in) throws IOException {
        List<Entry> entries = new ArrayList<>();
        String pendingName = null;
        String pendingLogo = null;
        boolean pending = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (first && line.startsWith("\uFEFF")) {
                    line = line.substring(1);
                }
                first = false;
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                if (line.regionMatches(true, 0, EXTINF, 0, EXTINF.length())) {
                    String info = line.substring(EXTINF.length());
                    int comma = firstCommaOutsideQuotes(info);
                    String attributes = comma < 0 ? info : info.substring(0, comma);
                    pendingName = comma < 0 ? "" : info.substring(comma + 1).trim();
                    pendingLogo = attribute(attributes, "tvg-logo");
                    pending = true;
                } else if (!line.startsWith("#") && pending) {
                    entries.add(new Entry(pendingName, line, pendingLogo));
                    pending = false;
                }
            }
        }
        return entries;
    }

    private static int firstCommaOutsideQuotes(String s) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }

    /** The attribute's value, or "" when the line has none. */
    private static String attribute(String attributes, String name) {
        Matcher m = ATTRIBUTE.matcher(attributes);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(2) != null ? m.group(2) : m.group(3);
            }
        }
        return "";
    }
}
