// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.extend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;

/**
 * Turns an archive's XML tags into JSON.
 */
public class JBTagesXml2Json {

    /**
     * The XML file's element tree as a JSON string: an element becomes an object of its children,
     * children of one name that repeat become an array, and an element with no child elements
     * becomes its text.
     */
    public static String jbArchivesXmlToJson(File xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
        JsonObject json = new JsonObject();
        json.add(root.getTagName(), toJson(root));
        return json.toString();
    }

    private static JsonElement toJson(Element element) {
        JsonObject children = new JsonObject();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element child = (Element) node;
                JsonElement value = toJson(child);
                JsonElement seen = children.get(child.getTagName());
                if (seen == null) {
                    children.add(child.getTagName(), value);
                } else if (seen.isJsonArray()) {
                    seen.getAsJsonArray().add(value);
                } else {
                    JsonArray repeated = new JsonArray();
                    repeated.add(seen);
                    repeated.add(value);
                    children.add(child.getTagName(), repeated);
                }
            }
        }
        return children.size() == 0 ? new JsonPrimitive(element.getTextContent().trim()) : children;
    }
}
