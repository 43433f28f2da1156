/*
 * Builds a pair of pair writers: the first joins a stack dispatcher with the given attribute, and
 * the second joins a child dispatcher with a stack remover, each tied back to this pair.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ChannelPair extends PairWriter {
	public List<StackHandler<?, ?>> filters = new ArrayList<>();

	public ChannelPair(Attribute attribute) {
		super(null, null);
		boolean flag = StackHandler.shortCircuit;
		first = new PairWriter(new StackDispatcher(this, null), attribute);
		second = new PairWriter(new ChildDispatcher(this), new StackRemover(this, null));
		if (BaseTask.counter != 0) StackHandler.shortCircuit = !flag;
	}
}
