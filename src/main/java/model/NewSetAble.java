/*
 * Placeholder model object holding a kind code and the owning rule; rule-setting parts append it
 * as the last child, where it becomes the "new" row.
 */
package model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import vlspec.rules.Rule;

public class NewSetAble extends EObjectImpl implements EObject {

	private int kind = 0;

	private Rule rule;

	public NewSetAble(int kind, Rule rule) {

		this.kind = kind;

		this.rule = rule;

	}

	//0..Variable, 1..Parameter

	public int getKind() {

		return kind;

	}

	public Rule getRule() {

		return rule;

	}

}
