/*
 * Visits rule sets and lets list sections and suggestions pass unconditionally. For a rule set it
 * computes an id from keyName and valueName and holds it in cachedId only while the pair's first
 * and second are visited.
 */
package app.core;

import app.ui.UiHelpers;

public class LookupFilter extends ChannelPair
{

	public Integer cachedId = null;
	public final String keyName;
	public final String valueName;
	public static final String label;

	@Override
	public boolean visitListSection(ListSection v)
	{
		return true;
	}

	@Override
	public boolean visitRuleSet(RuleSet2 rs)
	{
		Integer old = cachedId;
		try
		{
			// A null id logs label and stops the visit before first or second runs.
			if ((cachedId = rs.computeHash(keyName, valueName)) == null)
			{
				AppLog.debug(SyncController.tag, label);
				return false;
			}
			rs.accept(first);
			rs.accept(second);
		}
		finally
		{
			// Restoring the previous id in finally keeps nested or repeated visits from seeing a
			// stale id, even if a visit throws.
			cachedId = old;
		}
		return true;
	}

	@Override
	public boolean visitSuggestion(Suggestion s)
	{
		return true;
	}

	public LookupFilter(String keyName, String valueName, Attribute attribute)
	{
		super(attribute);
		this.keyName = keyName;
		this.valueName = valueName;
	}

	static
	{ // @formatter:off
		// the label is stored XOR-masked with a five-value key
		char[] cs = "".toCharArray();
		int b = 0;
		do
		{
			cs[b] ^= (b % 5 == 0) ? 1 : ((b % 5 == 1) ? 56 : ((b % 5 == 2) ? 26 : ((b % 5 == 3) ? 73 : 103)));
			b++;
		}
		while (b < cs.length);
		label = UiHelpers.internChars(cs);
	} // @formatter:on
}
