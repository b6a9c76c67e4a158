package app.prefs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Turns a service's XML answer into JSON for Gson: an element with child elements becomes an
 * object, any other element its text, and the list elements ("itemList", "item") arrays, even when
 * there is only one.
 */
public final class ResponseDecryptor {
    private ResponseDecryptor() {
    }

    public static String decrypt(String xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        JsonObject json = new JsonObject();
        json.add(root.getNodeName(), toJson(root));
        return json.toString();
    }

    private static JsonElement toJson(Element element) {
        JsonObject object = null;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (object == null) {
                object = new JsonObject();
            }
            String name = child.getNodeName();
            JsonElement value = toJson((Element) child);
            if (name.equals("itemList") || name.equals("item")) {
                if (!object.has(name)) {
                    object.add(name, new JsonArray());
                }
                object.getAsJsonArray(name).add(value);
            } else {
                object.add(name, value);
            }
        }
        return object != null ? object : new JsonPrimitive(element.getTextContent());
    }
}
