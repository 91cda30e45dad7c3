// Stand-in for the host editor.
package fleet.com.intellij.lang;

import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.ILazyParseableElementType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PsiBuilder {
  private final ParserDefinition myDefinition;
  private final String myText;
  private final List<IElementType> myTypes = new ArrayList<>();
  private final List<Integer> myStarts = new ArrayList<>();
  private final List<Marker> myEvents = new ArrayList<>();
  private final Map<Object, Object> myUserData = new HashMap<>();
  private int myPos;

  public PsiBuilder(ParserDefinition definition, Lexer lexer, CharSequence text) {
    myDefinition = definition;
    myText = text.toString();
    for (lexer.start(text, 0, text.length(), 0); lexer.getTokenType() != null; lexer.advance()) {
      myTypes.add(lexer.getTokenType());
      myStarts.add(lexer.getTokenStart());
    }
    myStarts.add(text.length());
    skipWhitespace();
  }

  private boolean isWhitespace(int index) {
    IElementType type = myTypes.get(index);
    return myDefinition.getWhitespaceTokens().contains(type) || myDefinition.getCommentTokens().contains(type);
  }

  private void skipWhitespace() {
    while (myPos < myTypes.size() && isWhitespace(myPos)) {
      myPos++;
    }
  }

  private String text(int from, int to) {
    return myText.substring(myStarts.get(from), myStarts.get(to));
  }

  public IElementType getTokenType() {
    return rawLookup(0);
  }

  public String getTokenText() {
    return eof() ? null : text(myPos, myPos + 1);
  }

  public void advanceLexer() {
    if (!eof()) {
      myPos++;
      skipWhitespace();
    }
  }

  public boolean eof() {
    return myPos >= myTypes.size();
  }

  public IElementType rawLookup(int steps) {
    int index = myPos + steps;
    return index >= 0 && index < myTypes.size() ? myTypes.get(index) : null;
  }

  public int rawTokenTypeStart(int steps) {
    return myStarts.get(myPos + steps);
  }

  public Marker mark() {
    Marker marker = new Marker(myPos);
    myEvents.add(marker);
    return marker;
  }

  public void error(String message) {
    mark().error(message);
  }

  /**
   * Keys here are plain Objects and reads use an unchecked cast, whereas IntelliJ's builder is a
   * UserDataHolder that takes typed Key<T> keys.
   */
  public void putUserData(Object key, Object value) {
    myUserData.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public <T> T getUserData(Object key) {
    return (T) myUserData.get(key);
  }

  public ASTNode getTreeBuilt() {
    Deque<ASTNode> stack = new ArrayDeque<>();
    Marker root = myEvents.get(0);
    ASTNode result = null;
    int token = 0;
    for (Marker marker : myEvents) {
      boolean start = marker.myNode == null;
      int position = marker == root ? (start ? 0 : myTypes.size()) : start ? marker.myStart : marker.myEnd;
      for (; token < position; token++) {
        stack.peek().myChildren.add(new ASTNode(myTypes.get(token), text(token, token + 1), null));
      }
      if (start) {
        marker.myNode = new ASTNode(marker.myType, null, marker.myError);
        if (!stack.isEmpty()) {
          stack.peek().myChildren.add(marker.myNode);
        }
        stack.push(marker.myNode);
        continue;
      }
      result = stack.pop();
      // A collapsed marker's contents are filled in here, while the tree is built. Its text is
      // re-lexed with the definition's lexer, not a lexer of the marker's type. It is then parsed
      // through the type's parse, using a copy of this builder's user data, and the result becomes
      // the node's children. IntelliJ's collapse instead leaves the marker as one node with no
      // child nodes at build time. A marker type that is not an ILazyParseableElementType fails
      // the cast below.
      if (marker.myCollapsed) {
        result.myChildren.clear();
        PsiBuilder nested = new PsiBuilder(myDefinition, myDefinition.createLexer(null), text(marker.myStart, marker.myEnd));
        nested.myUserData.putAll(myUserData);
        ((ILazyParseableElementType) marker.myType).parse(nested);
        result.myChildren.addAll(nested.getTreeBuilt().myChildren);
      }
    }
    return result;
  }

  public class Marker {
    private final int myStart;
    private int myEnd;
    private IElementType myType;
    private String myError;
    private boolean myCollapsed;
    private ASTNode myNode;

    private Marker(int start) {
      myStart = start;
    }

    public void done(IElementType type) {
      myType = type;
      myEnd = myPos;
      while (myEnd > myStart && isWhitespace(myEnd - 1)) {
        myEnd--;
      }
      myEvents.add(this);
    }

    public void collapse(IElementType type) {
      done(type);
      myCollapsed = true;
    }

    public void error(String message) {
      myError = message;
      done(null);
    }

    public void drop() {
      myEvents.remove(myEvents.lastIndexOf(this));
    }

    public void rollbackTo() {
      myPos = myStart;
      myEvents.subList(myEvents.lastIndexOf(this), myEvents.size()).clear();
    }

    public Marker precede() {
      Marker marker = new Marker(myStart);
      myEvents.add(myEvents.subList(0, myEvents.lastIndexOf(this)).lastIndexOf(this), marker);
      return marker;
    }
  }
}
