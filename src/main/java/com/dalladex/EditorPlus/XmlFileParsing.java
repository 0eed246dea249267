package com.dalladex.EditorPlus;

import android.content.Context;
import android.util.Log;

import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a quote file: a root element holding one &lt;quote&gt; element per quote.
 */
public class XmlFileParsing {
    Context context;

    public XmlFileParsing(Context context) {
        this.context = context;
    }

    /**
     * Element 0 of the returned list is a String[] of the file's quotes in file order, each
     * trimmed. A missing or unreadable file gives an empty array.
     */
    public ArrayList parseXML(File file) {
        ArrayList values = new ArrayList();
        String[] quotes = new String[0];
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName("quote");
            quotes = new String[nodes.getLength()];
            for (int i = 0; i < nodes.getLength(); i++) {
                quotes[i] = nodes.item(i).getTextContent().trim();
            }
        } catch (Exception e) {
            Log.e("XmlFileParsing", "Can not read " + file + ": " + e);
        }
        values.add(quotes);
        return values;
    }
}
