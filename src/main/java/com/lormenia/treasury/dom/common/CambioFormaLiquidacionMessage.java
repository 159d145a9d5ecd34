package com.lormenia.treasury.dom.common;

public class CambioFormaLiquidacionMessage extends NotificacionCambioMessage
{

  private static final long serialVersionUID = 1L;

  /**
   * This is the only field added to the parent message. It stays null until setIdMatriz is called,
   * since the constructor leaves it unset.
   */
  private Long idMatriz = null;

  /**
   * Constructor vacio.
   */
  public CambioFormaLiquidacionMessage()
  {
  }
  
  /**
   * @return getIdMatriz.
   */
  public Long getIdMatriz()
  {
    return idMatriz;
  }

  /**
   * @param pIdMatriz El pIdMatriz a establecer.
   */
  public void setIdMatriz(Long pIdMatriz)
  {
    idMatriz = pIdMatriz;
  }
}
