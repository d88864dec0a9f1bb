package de.sydatia.babyapp.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Handles the list tags of the article HTML that Html.fromHtml leaves to a tag handler: ul and ol
 * with their li items become lines with a bullet or a number, indented by nesting depth.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final int UNORDERED = -1;

    /**
     * One entry per open list: UNORDERED for ul, the last number used for ol.
     */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase(Locale.ROOT)) {
            case "ul":
            case "ol":
                if (opening) {
                    lists.push(tag.equalsIgnoreCase("ul") ? UNORDERED : 0);
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                ensureLineStart(output);
                break;
            case "li":
                ensureLineStart(output);
                if (opening) {
                    output.append(listItemPrefix());
                }
                break;
            default:
                break;
        }
    }

    private String listItemPrefix() {
        StringBuilder prefix = new StringBuilder();
        for (int i = 1; i < lists.size(); i++) {
            prefix.append("    ");
        }
        boolean inList = !lists.isEmpty();
        int number = inList ? lists.pop() : UNORDERED;
        if (number != UNORDERED) {
            number++;
        }
        if (inList) {
            lists.push(number);
        }
        prefix.append(number == UNORDERED ? "\u2022 " : number + ". ");
        return prefix.toString();
    }

    private static void ensureLineStart(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
