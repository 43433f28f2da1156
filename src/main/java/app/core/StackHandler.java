package app.core;

import java.util.Stack;

// Keeps a stack of values converted from nodes of one type.
public abstract class StackHandler<V, S> {
  public static boolean shortCircuit;
  public static boolean debugFlag;
  public Stack<S> stack;
  public Class<V> type;

  public StackHandler(Class<V> type, S value) {
    stack = new Stack<>();
    this.type = type;
    stack.push(value);
  }

  public S peek() { return stack.peek(); }

  public abstract S convert(V node);
}
