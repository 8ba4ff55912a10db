/*
 * Reads Soccer.xml from the classpath next to this class and fills three string arrays from its
 * text: team names, team colours and player names. The constructor builds the DOM and hands it to
 * parse, which recurses through elements in document order. Each non-newline text node goes into
 * one array, chosen by the name of its parent element. Callers read the arrays through getters
 * once the constructor returns.
 */
package data;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLParser {

    /**
     * Holds up to teamNumber (4) team names, in document order.
     */
    private String[] team;
    /**
     * Flat array of teamNumber * playerNumber = 44 player names, filled in document order.
     */
    private String[] Players;
    /**
     * Sized teamNumber + 1, so up to 5 colours fit.
     */
    private String[] teamColors;
    private DocumentBuilderFactory DBF;
    private DocumentBuilder DB;
    /**
     * These counters are static, so every instance shares them; the constructor resets them, so
     * each parser fills its own arrays from the first slot.
     */
    public static int teamIndex = 0;
    public static int playerIndex = 0;
    /**
     * After construction this is the number of colours read, unless another XMLParser has been
     * constructed since.
     */
    public static int colorindex = 0;
    private final int playerNumber = 11;
    private final int teamNumber = 4;


    /**
     * i indexes the flat Players array, which follows the order the player text nodes appear in
     * the file.
     */
    public String getPlayers(int i) {
        return Players[i];
    }

    public String[] getTeamColors() {
        return teamColors;
    }

    public static int getColorindex() {
        return colorindex;
    }

    public XMLParser() {
        // These counters are static, so this reset also affects any earlier parser that still
        // reads them.
        teamIndex = playerIndex = colorindex = 0;
        team = new String[teamNumber];
        teamColors = new String[teamNumber + 1];
        Players = new String[teamNumber * playerNumber];
        try {
            this.DBF = DocumentBuilderFactory.newInstance();
            // Whitespace between elements is kept as text nodes, which is why parse has to filter
            // them out.
            this.DBF.setIgnoringElementContentWhitespace(false);
            // These two features stop the builder from loading external general and parameter
            // entities.
            this.DBF.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.DBF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.DB = DBF.newDocumentBuilder();
            // A missing file or more entries than the arrays hold ends in the catch blocks below,
            // which print it, leaving the remaining slots null.
            InputStream is = XMLParser.class.getResourceAsStream("Soccer.xml");
            Document doc = DB.parse(is);
            if (doc != null)
                this.parse(doc);
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getTeamNumber() {

        return teamNumber;

    }

    public String[] getTeam() {
        return team;
    }


    public int getPlayerNumber() {
        return playerNumber;
    }

    // Walks the DOM and sorts text nodes into team names, colours and player names by their parent element.
    private void parse(Node node) {
        int nodeType = node.getNodeType();
        switch (nodeType) {
            case Node.ELEMENT_NODE: {


                NodeList nl = node.getChildNodes();
                if (nl != null)
                    for (int i = 0; i < nl.getLength(); i++) {
                        this.parse(nl.item(i));
                    }
                break;

            }
            case Node.TEXT_NODE: {
                // A text node is skipped only when its value is exactly one newline; any other
                // text, whatever its parent element, lands in one of the three arrays.
                if (!node.getNodeValue().equals("\n")) {
                    if (node.getParentNode().getNodeName().equals("name")) {
                        team[teamIndex++] = node.getNodeValue();
                    } else {
                        if (node.getParentNode().getNodeName().equals("color")) {
                            teamColors[colorindex++] = node.getNodeValue();
                        } else {
                            // Text whose parent is neither name nor color is taken as a player
                            // name.
                            Players[playerIndex++] = node.getNodeValue();
                        }
                    }
                }
                break;
            }
            // The Document itself carries no text, so parsing starts again from its root element.
            case Node.DOCUMENT_NODE: {
                this.parse(((Document) node).getDocumentElement());
                break;
            }
        }
    }

    public static void main(String args[]) {
        // Constructing the parser is the whole run: it parses the file and prints only stack
        // traces of any errors.
        new XMLParser();
    }

    /**
     * Prints every slot of each array, including null slots that the file did not fill.
     */
    private void write() {
        for (int i = 0; i < team.length; i++) {
            System.out.println("Teams:" + team[i]);
        }
        for (int i = 0; i < Players.length; i++) {
            System.out.println("Players:" + Players[i]);
        }
        for (int i = 0; i < teamColors.length; i++) {
            System.out.println("Colors:" + teamColors[i]);
        }
    }
}
