/*
 * Declares the contract for any object that walks an expression tree and produces a value for each
 * node. There is one visit overload per node class, and each returns a plain Object. A caller
 * reaches the matching method through the compile-time type of the node it passes. Most overloads
 * share one list of six evaluation exceptions; literal and reference nodes declare none, member
 * access declares one, and type casts add an unknown-type-name exception. The interface holds no
 * state and no default methods, so every implementer must supply all overloads and keep any state
 * it needs itself.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.IntBitwiseOrNode;
import unnamed.IntShiftLeftNode;
import unnamed.IntBitwiseNotNode;
import unnamed.LongPreDecrementNode;
import unnamed.LongPreIncrementNode;
import unnamed.DoubleGreaterNode;
import unnamed.DoubleLessNode;
import unnamed.IntBitwiseAndNode;
import unnamed.DoubleLessOrEqualNode;
import unnamed.IntModuloNode;
import unnamed.BooleanXorNode;
import unnamed.LogicalAndNode;
import unnamed.LogicalOrNode;
import unnamed.ObjectEqualNode;
import unnamed.StringEqualNode;
import unnamed.LongLessNode;
import unnamed.FloatEqualNode;
import unnamed.BooleanEqualNode;
import unnamed.FloatLessOrEqualNode;
import unnamed.FloatLessNode;
import unnamed.FloatGreaterOrEqualNode;
import unnamed.FloatGreaterNode;
import unnamed.IntPostDecrementNode;
import unnamed.IntPostIncrementNode;
import unnamed.IntDivideNode;
import unnamed.LogicalNotNode;
import unnamed.ObjectNotEqualNode;
import unnamed.StringNotEqualNode;
import unnamed.DoubleNotEqualNode;
import unnamed.DoubleGreaterOrEqualNode;
import unnamed.BooleanNotEqualNode;
import unnamed.IntBitwiseXorNode;
import unnamed.IntMultiplyNode;
import unnamed.IntNegateNode;
import unnamed.LongAddNode;
import unnamed.LongSubtractNode;
import unnamed.IntSubtractNode;
import unnamed.LongPostDecrementNode;
import unnamed.DoubleDivideNode;
import unnamed.IntNotEqualNode;
import unnamed.IntGreaterNode;
import unnamed.IntLessOrEqualNode;
import unnamed.LongEqualNode;
import unnamed.IntGreaterOrEqualNode;
import unnamed.IntPreDecrementNode;
import unnamed.IntPreIncrementNode;
import unnamed.IntEqualNode;
import unnamed.DoubleModuloNode;
import unnamed.IntLessNode;
import unnamed.DoubleNegateNode;
import unnamed.LongToDoubleNode;
import unnamed.LongToFloatNode;
import unnamed.LongNotEqualNode;
import unnamed.LongToIntNode;
import unnamed.LongGreaterOrEqualNode;
import unnamed.LongLessOrEqualNode;
import unnamed.FloatNotEqualNode;
import unnamed.LongGreaterNode;
import unnamed.LongDivideNode;
import unnamed.DoubleEqualNode;
import unnamed.IntToDoubleNode;
import unnamed.IntAddNode;
import unnamed.LongPostIncrementNode;
import unnamed.LongNegateNode;
import unnamed.FloatDivideNode;
import unnamed.DoubleAddNode;
import unnamed.FloatNegateNode;
import unnamed.DoubleMultiplyNode;
import unnamed.DoubleSubtractNode;
import unnamed.DoubleToFloatNode;
import unnamed.DoubleToLongNode;
import unnamed.FloatMultiplyNode;
import unnamed.FloatAddNode;
import unnamed.FloatModuloNode;
import unnamed.FloatSubtractNode;
import unnamed.IntToLongNode;
import unnamed.IntToFloatNode;
import unnamed.DoubleToIntNode;
import unnamed.FloatToDoubleNode;
import unnamed.FloatToIntNode;
import unnamed.FloatToLongNode;
import unnamed.LongMultiplyNode;
import unnamed.StringConcatenationNode;
import unnamed.LongModuloNode;
import unnamed.IntShiftRightNode;
import unnamed.LongBitwiseOrNode;
import unnamed.LongBitwiseAndNode;
import unnamed.LongBitwiseNotNode;
import unnamed.LongBitwiseXorNode;
import unnamed.IntUnsignedShiftRightNode;
import unnamed.LongUnsignedShiftRightNode;
import unnamed.LongShiftRightNode;
import unnamed.LongShiftLeftNode;

/**
 * Every method is abstract. Adding a node class here therefore means adding the matching overload
 * to every implementing class before it compiles again. Changing a throws clause changes what
 * every caller of that overload must handle.
 */
public interface ExpressionVisitor {

  /**
   * There is no throws clause, so an implementation of this overload may throw only unchecked
   * exceptions. The Object return type also lets it return null itself.
   */
  public Object visit( NullLiteralNode node );

  /**
   * This is the first overload with the shared six-exception list. An implementing method may
   * declare these six or any subset, but no further checked exception. A caller using the
   * interface type must handle or pass on every one of the six that is checked.
   */
  public Object visit( ExpressionSequenceNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * ValueCannotBeChangedException appears in the shared list on assignment, but equally on every
   * other composite overload. The throws lists therefore do not single out which node kinds raise
   * it.
   */
  public Object visit( AssignmentNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Conditional, if, and logical and/or nodes each get their own overload. An implementer decides
   * in each method which child nodes it visits and in what order; the interface imposes none.
   */
  public Object visit( ConditionalNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Overloads are chosen at compile time from the argument's declared type. A variable typed as
   * one of these call node classes reaches only that overload, whatever the runtime class of the
   * object it holds.
   */
  public Object visit( FunctionCallNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( MethodCallNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Like the other literal overloads, this declares no exceptions. The literal overloads are Null,
   * Boolean, Integer, Long, Float, Double, String and Character, eight in all.
   */
  public Object visit( BooleanLiteralNode node );

  /**
   * IndexedMemberAccessOutOfRangeException sits in the shared list. It is declared here and on
   * every other composite overload alike, so the signature alone does not show that only indexing
   * raises it.
   */
  public Object visit( IndexedAccessNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Any primitive value an implementation returns through this Object return type is autoboxed to
   * its wrapper class. Callers must cast the Object back to use it as a number.
   */
  public Object visit( IntegerLiteralNode node );

  /**
   * Array, map, list and tuple constructor nodes all return Object. The interface does not fix the
   * collection type an implementer builds for any of them.
   */
  public Object visit( ArrayConstructorNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Integer and Long literals get separate overloads, so an implementer can produce a different
   * boxed type for each width.
   */
  public Object visit( LongLiteralNode node );

  public Object visit( MapConstructorNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Parentheses have a node class and overload of their own. The interface does not pass through
   * to any inner node, so what this overload returns is up to the implementer.
   */
  public Object visit( ParenthesizedNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Statement-like nodes also go through this expression visitor and also return an Object. These
   * include blocks, loops, returns, breaks, continues and declarations, so each yields a value to
   * its caller like any expression node.
   */
  public Object visit( BlockNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Return, break and continue declare the same six exceptions as the other composites, and no
   * control-flow exception of their own. Any signal they pass to enclosing nodes must travel
   * through the returned Object, implementer state, one of the six, or an unchecked exception.
   */
  public Object visit( ReturnStatementNode node )
    throws BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Float and Double literals are separate overloads. This matches the separate float and double
   * operator and conversion nodes further down.
   */
  public Object visit( FloatLiteralNode node );

  public Object visit( IfStatementNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * While, for and for-each loops each have their own overload. An implementer that visits child
   * nodes repeatedly from here passes on any of the six exceptions those nested visits throw,
   * unless it catches them.
   */
  public Object visit( WhileLoopNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( DoubleLiteralNode node );

  public Object visit( ForLoopNode node )
    throws BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( ForEachLoopNode node )
    throws BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( VariableDeclarationNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * A lambda node yields a single Object. Whatever an implementer uses to represent the lambda
   * must fit in that one return value.
   */
  public Object visit( LambdaNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( ObjectConstructionNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * The instance-of test declares the shared list, which includes BadTypeCastException. Only
   * TypeCastNode adds UnknownTypeNameException, so a failed type-name lookup can be declared by a
   * cast but not by this test.
   */
  public Object visit( InstanceOfNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( RangeNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( StringLiteralNode node );

  public Object visit( CharacterLiteralNode node );

  /**
   * ListNode and TupleNode are separate overloads with identical exception lists. The interface
   * puts no constraint on how their results differ.
   */
  public Object visit( ListNode node )
    throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( TupleNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * PropertyAccessNode declares all six exceptions, while MemberAccessNode below declares only
   * one. Logic moved from this overload to that one must respect the narrower list.
   */
  public Object visit( PropertyAccessNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Concatenation is the only string operator overload that produces a new value. Elsewhere
   * strings appear only in the literal overload and the equal/not-equal overloads.
   */
  public Object visit( StringConcatenationNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Only MemberAccessOnNullObjectException may be declared here. If an implementation visits child
   * nodes from this method through overloads with the wider list, it must catch or wrap any
   * checked exceptions among them, because it cannot rethrow them.
   */
  public Object visit( MemberAccessNode node )
    throws
      MemberAccessOnNullObjectException;

  /**
   * This declares nothing, so any failure while producing the current object must surface as an
   * unchecked exception.
   */
  public Object visit( ThisReferenceNode node );

  /**
   * Arithmetic is split by operand width. Int, Long, Float and Double each get Add, Subtract,
   * Multiply, Divide, Modulo and Negate, 24 overloads in total. An implementer therefore writes
   * each width's arithmetic in its own method.
   */
  public Object visit( IntAddNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( IntSubtractNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( IntMultiplyNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LetNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( BreakStatementNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Divide and Modulo declare only the shared six exceptions; the interface adds nothing for
   * division by zero. If an implementer uses Java's own int division, a zero divisor throws
   * ArithmeticException, which is unchecked and so needs no declaration.
   */
  public Object visit( IntDivideNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( IntModuloNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * ExpectedNumericValueInUnarayMinusException is declared on this negate overload, but equally on
   * every other composite overload. Its presence here does not narrow where it can be thrown.
   */
  public Object visit( IntNegateNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LongAddNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LongSubtractNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LongMultiplyNode node )
    throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongDivideNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * The continue-statement overload sits among the long arithmetic overloads. Declaration order
   * carries no meaning, because overloads are matched by parameter type alone.
   */
  public Object visit( ContinueStatementNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LongModuloNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( LongNegateNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Float and Double arithmetic get separate overloads, so an implementer can compute at float
   * precision here and double precision below. The interface fixes no precision itself.
   */
  public Object visit( FloatAddNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( FloatSubtractNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( FloatMultiplyNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  public Object visit( FloatDivideNode node )
    throws
      BadTypeCastException,
      ExpectedNumericValueInUnarayMinusException,
      IndexedMemberAccessOutOfRangeException,
      MemberAccessOnNullObjectException,
      RuntimeSemanticException,
      ValueCannotBeChangedException;

  /**
   * Modulo exists for Float and Double as well as Int and Long, four overloads in all. In Java
   * terms, 5.5f % 2f is 1.5f.
   */
  public Object visit( FloatModuloNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatNegateNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleAddNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleSubtractNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleMultiplyNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleDivideNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleModuloNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleNegateNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Comparisons come six per numeric width: Equal, NotEqual, Less, LessOrEqual, Greater and
   * GreaterOrEqual, 24 overloads in total. Because the return type is Object, a boolean result
   * arrives autoboxed as a Boolean.
   */
  public Object visit( IntEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntLessNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntLessOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntGreaterNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntGreaterOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongLessNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongLessOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongGreaterNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongGreaterOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Float and Double equality have overloads of their own, distinct from ObjectEqualNode. Numeric
   * equality therefore never has to go through the object comparison.
   */
  public Object visit( FloatEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatLessNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatLessOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatGreaterNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatGreaterOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleLessNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleLessOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleGreaterNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleGreaterOrEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Bitwise and shift overloads exist only for Int and Long, seven each: And, Or, Xor, Not,
   * ShiftLeft, ShiftRight and UnsignedShiftRight. Float and Double have none.
   */
  public Object visit( IntBitwiseAndNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntBitwiseOrNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntBitwiseXorNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntBitwiseNotNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * In Java terms, an int shift uses only the low five bits of its distance, so 1 << 33 equals 2.
   */
  public Object visit( IntShiftLeftNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntShiftRightNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Signed and unsigned right shift are distinct overloads. In Java terms they differ for negative
   * left operands: -8 >> 28 is -1, while -8 >>> 28 is 15.
   */
  public Object visit( IntUnsignedShiftRightNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongBitwiseAndNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongBitwiseOrNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongBitwiseXorNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongBitwiseNotNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * In Java terms, a long shift uses only the low six bits of its distance, so 1L << 65 equals 2L.
   */
  public Object visit( LongShiftLeftNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongShiftRightNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongUnsignedShiftRightNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Logical And and Or get dedicated overloads rather than going through the boolean operators.
   * The implementer therefore controls whether the second operand is visited at all.
   */
  public Object visit( LogicalAndNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LogicalOrNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LogicalNotNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * This is the only overload that declares UnknownTypeNameException. That type is not imported,
   * so it resolves from this package. Callers of every other overload never see it as a declared
   * exception.
   */
  public Object visit( TypeCastNode node )
  throws
    UnknownTypeNameException,
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * This declares nothing, so an implementation cannot throw UnknownTypeNameException from this
   * overload if that exception is checked, even though the cast overload above may.
   */
  public Object visit( TypeNameNode node );

  /**
   * Numeric conversions are 12 overloads, one per ordered pair of distinct types among Int, Long,
   * Float and Double. Their declaration order is scattered, which has no effect on overload
   * matching.
   */
  public Object visit( IntToLongNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntToFloatNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The empty expression declares no exceptions, so an implementation may throw only unchecked
   * ones from here.
   */
  public Object visit( EmptyExpressionNode node );

  /**
   * Constant, variable and parameter references declare no exceptions. A lookup failure in any of
   * the three can only escape as an unchecked exception.
   */
  public Object visit( ConstantReferenceNode node );

  public Object visit( VariableReferenceNode node );

  public Object visit( ParameterReferenceNode node );

  public Object visit( IntToDoubleNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * In Java terms, narrowing long to int keeps the low 32 bits, so (int) 4294967297L is 1.
   */
  public Object visit( LongToIntNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongToFloatNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongToDoubleNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * In Java terms, float to int truncates toward zero and saturates. For example, (int) 3.9f is 3,
   * (int) -3.9f is -3, (int) Float.NaN is 0, and values beyond the int range clamp to
   * Integer.MAX_VALUE or MIN_VALUE.
   */
  public Object visit( FloatToIntNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatToLongNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( FloatToDoubleNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleToIntNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleToLongNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( DoubleToFloatNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Increment and decrement come as pre and post forms for Int and Long only, eight overloads,
   * with none for Float or Double. In Java terms, with x at 5, ++x yields 6 and x++ yields 5, and
   * both leave x at 6.
   */
  public Object visit( IntPreIncrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntPreDecrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntPostIncrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( IntPostDecrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongPreIncrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongPreDecrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongPostIncrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( LongPostDecrementNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Objects, booleans and strings have only Equal and NotEqual overloads. None of the three has an
   * ordering comparison.
   */
  public Object visit( ObjectEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( ObjectNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( BooleanEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( BooleanNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * String equality has overloads apart from ObjectEqualNode, so the two may be evaluated
   * differently. In Java, == on two strings compares references while equals compares content.
   */
  public Object visit( StringEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit( StringNotEqualNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Xor on booleans is its own overload beside BooleanNotEqualNode. For two booleans both give the
   * same result in Java terms: true ^ false is true, and so is true != false.
   */
  public Object visit( BooleanXorNode node )
  throws
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

}
